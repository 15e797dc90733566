/*
 * Binds an icon, a label, a click listener and two Boolean switches onto a card that holds an
 * image button, a text view and a progress bar. Each setter sets one bit of mDirtyFlags and
 * requests a rebind. executeBindings then snapshots the bits and updates only the views whose bit,
 * or the full-refresh bit 0x20, is set. The enabled value drives the card's alpha, and the visible
 * value shows the progress bar while disabling the card.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;

public class IconButtonBinding extends ImageButtonTextBinding {
  public long mDirtyFlags = -1L;

  public final CardView cardView;

  public final ProgressBar progressBar;

  public IconButtonBinding(DataBindingComponent bindingComponent, View root) {
    // No view is looked up by id, and the four slots hold the card (0), the image button (1), the
    // text view (2) and the progress bar (3).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private IconButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[1]
        , (TextView) bindings[2]
        );
    this.buttonView.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings, so the first pass fills all the views.
        mDirtyFlags = 0x20L;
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
    // An id that matches none of the five variables returns false and changes nothing.
    if (64 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (177 == variableId) {
      setText((String) variable);
    }
    else if (99 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (25 == variableId) {
      // The cast is to Boolean, so a null passes through here and is unboxed to false later.
      setEnabled((Boolean) variable);
    }
    else if (72 == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(177);
    super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  @Override
  public void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setVisible(Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is ever registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Drawable icon = mIcon;
    float alpha = 0.0F;
    String textValue = mText;
    View.OnClickListener clickListener = mClickListener;
    Boolean enabled = mEnabled;
    Boolean visible = mVisible;
    // 0x28 is the enabled bit (0x8) or a full refresh (0x20).
    long enabledFlags = dirtyFlags & 0x28L;
    if (enabledFlags != 0L) {
        // safeUnbox turns a null Boolean into false, so an unset enabled value gives alpha 1.0 and
        // a true one gives 0.4.
        boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
        if (enabledFlags != 0L) {
            dirtyFlags |= enabledValue ? 128L : 64L;
        }
        alpha = enabledValue ? 0.4F : 1.0F;
    }
    boolean showProgress = false;
    long visibleFlags = dirtyFlags & 0x30L;
    boolean cardEnabled;
    if (visibleFlags != 0L) {
        // A null visible value unboxes to false, which hides the progress bar and enables the
        // card.
        boolean visibleValue = ViewDataBinding.safeUnbox(visible);
        // while the progress is shown, the card cannot be clicked
        cardEnabled = !visibleValue;
        showProgress = visibleValue;
    } else {
        // This default is never written to the card, because cardEnabled is applied only when
        // visibleFlags is non-zero.
        cardEnabled = false;
    }

    if ((dirtyFlags & 0x21L) != 0L) {
        ImageViewBindingAdapter.setImageDrawable(this.buttonView, icon);
    }
    // setAlpha exists only from API 11 on, which is why the build is checked.
    if ((dirtyFlags & 0x28L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
        this.cardView.setAlpha(alpha);
    }
    if (visibleFlags != 0L) {
        this.cardView.setEnabled(cardEnabled);
        BindingAdapters.showWithScaleAnimation(this.progressBar, showProgress);
    }
    // For example, setClickListener sets 0x4, which only 0x24 matches. The card gets the new
    // listener, while the icon (0x21), alpha (0x28), progress (0x30) and text (0x22) stay
    // untouched.
    if ((dirtyFlags & 0x24L) != 0L) {
        BindingAdapters.setClickListener(this.cardView, clickListener);
    }
    if ((dirtyFlags & 0x22L) != 0L) {
        TextViewBindingAdapter.setText(this.textView, textValue);
    }
  }
}
