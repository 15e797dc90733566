/*
 * Binds a title string and a click listener onto a card made of an icon, a title, a subtitle and
 * an inner row, and picks the card's styling by whether the title is null. Each setter stores its
 * value, raises one bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the listener, 0x2 the title and 0x4 a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import compat.DrawableResources;

public class StatusTextBinding extends ItemTitleBinding {

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh bit
   * 0x4 before any binding pass runs.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView3;

  public StatusTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots from the views of the inflated layout, and the private
    // constructor then picks each view out of those slots by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[1],
        (TextView) bindings[4]);
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x4 alone already opens every branch of executeBindings:
      // both the 0x6 and the 0x5 masks include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller learns that this binding has no such variable.
    if (110 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (93 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter that runs during binding raises
    // fresh bits that are bound on the next pass rather than lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    String title = mTitle;
    Drawable composedDrawable = null;
    boolean titleNull = false;
    boolean titleNotNull = false;
    int subtitleTextColor = 0;
    // 0x6 means the title changed or a full refresh was asked for. Example: a null title passes
    // true to the icon's visibility adapter and false to the inner row's, and sets white subtitle
    // text and the bordered background; a non-null title reverses both visibility values and sets
    // dark grey text and the plain background.
    if ((dirtyFlags & 0x6L) != 0) {
      titleNull = title == null;
      titleNotNull = title != null;
      if ((dirtyFlags & 0x6L) != 0) {
        if (titleNull) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }
      subtitleTextColor = getColorFromResource(this.subtitle,
          titleNull ? R.color.white : R.color.darkGrey);
      composedDrawable = DrawableResources.getDrawable(this.mboundView0.getContext(),
          titleNull ? R.drawable.bg_rounded_border_white : R.drawable.bg_rounded_white);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.setVisible(this.icon, titleNull);
      ViewBindingAdapter.setBackground(this.mboundView0, composedDrawable);
      BindingAdapters.setVisible(this.mboundView3, titleNotNull);
      this.subtitle.setTextColor(subtitleTextColor);
      TextViewBindingAdapter.setText(this.title, title);
    }
    // 0x5 means the listener changed or a full refresh was asked for; a title change alone leaves
    // the listener as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setClickListener(this.mboundView0, clickListener);
    }
  }
}
