/*
 * Binds four strings (origin, origin detail, destination and destination detail) onto the text
 * views of a route card. Each setter stores its value, sets one bit of mDirtyFlags under the
 * object lock, notifies observers and asks for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose own bit, or the full-refresh bit 0x10 from
 * invalidateAll, is set. The two main labels are built by setFormattedText from a string resource,
 * while the detail views get the raw text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;

public class FreightInfoBinding extends LocalOriginDestinyBinding {
  /**
   * Sends the origin icon's view id to slot 5 of the array that mapBindings fills, after the root
   * in slot 0 and the four bound text views in slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, and the constructor's call to invalidateAll then replaces it with
   * 0x10 alone.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_origin, 5);
  }

  public FreightInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FreightInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The bound views are already in the bindings array at this point, so their tags are cleared.
    this.destinationDetailView.setTag(null);
    this.destinationView.setTag(null);
    this.originView.setTag(null);
    this.originDetailView.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so every view is filled even before any setter runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a setter that races with this pass marks
      // its bit for the next pass and the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String origin = this.origin;
    String destinationDetail = this.destinationDetail;
    String destination = this.destination;
    String originDetail = this.originDetail;
    // Each mask pairs one variable's bit with 0x10. For example, 0x11 is origin (0x1) or a full
    // refresh (0x10), so a call to setOrigin alone updates originView and leaves the other three
    // views alone.
    long originFlags = dirtyFlags & 0x11L;
    long destinationFlags = dirtyFlags & 0x14L;
    long originDetailFlags = dirtyFlags & 0x18L;
    if ((dirtyFlags & 0x12L) != 0L) {
      TextViewBindingAdapter.setText(this.destinationDetailView, destinationDetail);
    }
    if (destinationFlags != 0L) {
      TextView destinationView = this.destinationView;
      // The resource string and the destination value are both handed to setFormattedText, which
      // builds the label from them.
      TextViewBindingAdaptersKt.setFormattedText(destinationView,
          destinationView.getResources().getString(R.string.freight_new_destination), destination);
    }
    if (originFlags != 0L) {
      TextView originView = this.originView;
      TextViewBindingAdaptersKt.setFormattedText(originView,
          originView.getResources().getString(R.string.freight_new_origin), origin);
    }
    if (originDetailFlags != 0L) {
      TextViewBindingAdapter.setText(this.originDetailView, originDetail);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 already covers all four views, so pending
      // per-variable bits need not be kept.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setDestination(String destination) {
    this.destination = destination;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies with the same id (39) that setVariable routes to this setter.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setDestinationDetail(String destinationDetail) {
    this.destinationDetail = destinationDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // An unknown id leaves every variable untouched and returns false.
    if (117 == variableId) {
      setOrigin((String) variable);
    }
    else if (40 == variableId) {
      setDestinationDetail((String) variable);
    }
    else if (39 == variableId) {
      setDestination((String) variable);
    }
    else if (118 == variableId) {
      setOriginDetail((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrigin(String origin) {
    this.origin = origin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  public void setOriginDetail(String originDetail) {
    this.originDetail = originDetail;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable field is ever registered and there is
    // nothing to react to.
    return false;
  }
}
