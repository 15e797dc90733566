/*
 * Binds an icon drawable, a title string and a click listener onto a card made of a
 * ConstraintLayout, an image view and a text view. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then pushes only the values whose bit, or the
 * one-time bit, is set. mDirtyFlags is read and written under the instance lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;

public class ImageTextBinding2 extends ActionCardBinding {

  public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so all three views are found through their binding tags, at slots 0 to
    // 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (AppCompatImageView) bindings[1]
      , (TextView) bindings[2]
      );
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 3 is set, and every mask in executeBindings includes it, so all three views are
        // refreshed on the next pass.
        mDirtyFlags = 0x8L;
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
      // An unknown id leaves the binding untouched and returns false; a value of the wrong type
      // for a known id throws ClassCastException.
      if (64 == variableId) {
          setIcon((Drawable) variable);
      }
      else if (37 == variableId) {
          setText((String) variable);
      }
      else if (105 == variableId) {
          setClickListener((View.OnClickListener) variable);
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
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock keeps any bit that a setter sets
    // during this pass for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Drawable icon = this.mIcon;
    String text = this.mText;
    View.OnClickListener clickListener = this.mClickListener;

    // The mask 0xc covers the clickListener bit and the one-time bit. For example, after only
    // setText the flags are 0x2, which matches only 0xa, so just the title text is updated and the
    // click listener and icon are left alone.
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdapters.setOnClick(this.rootLayout, clickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.titleView, text);
    }
  }
  // bit 0: icon, bit 1: text, bit 2: clickListener, bit 3: one-time bindings
  public long mDirtyFlags = -1L;
}
