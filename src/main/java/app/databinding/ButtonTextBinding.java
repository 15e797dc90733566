/*
 * Binds a button, its container and a text label to two variables, a click listener and a string.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and pushes only the values whose own bit, or the
 * full-refresh bit 4, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;

public class ButtonTextBinding extends ButtonBinding {
  /**
   * The bits are 0x1 for the click listener, 0x2 for the text and 0x4 for a full refresh from
   * invalidateAll. The initial -1 keeps hasPendingBindings true until the first bind.
   */
  public long mDirtyFlags = -1;

  public ButtonTextBinding(DataBindingComponent bindingComponent, View root) {
    // The three slots are cast as index 0 the container, index 1 the label and index 2 the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (ConstraintLayout) bindings[0],
        (TextView) bindings[1]);
    this.button.setTag(null);
    this.container.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only bit 4 is enough, because both masks in executeBindings include it and every
      // view is refreshed.
      mDirtyFlags = 4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id other than 113 and 46 leaves variableSet false, which tells the caller the variable
    // does not belong to this layout.
    if (113 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (46 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and zeroing under the lock means a setter called during the bind sets a fresh bit
      // and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    String text = this.mText;

    // 0x5 is the listener bit 0x1 plus the refresh bit 0x4. For example, setText alone leaves 0x2,
    // and 0x2 & 0x5 = 0, so the listener is not re-applied.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.onClickOnce(this.button, clickListener);
    }
    // 0x6 is the text bit 0x2 plus the refresh bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.label, text);
    }
  }
}
