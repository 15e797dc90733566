/*
 * Sets up a dialog-style scrolling form: the submit button and the logo image each get a click
 * handler, and the title and subtitle texts get bullet styling. Both handlers go through
 * _internalCallbackOnClick with their own source id and read the current view model only when
 * tapped, so a new view model needs no view update. executeBindings acts only on the full-refresh
 * bit 0x2. The bit 0x1 that setButtonState raises leads to a rebind pass that changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;
import ui.dialogs.DialogViewModel;
import ui.dialogs.IconDialogViewModel;

public class ActionButtonsBinding2 extends ScrollFormBinding3
    implements ClickHandler.Listener {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  /**
   * Built once in the constructor: id 1 is attached to the submit button and id 2 to the logo
   * view.
   */
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;

  static {
    // These views carry no binding expressions, so mapBindings finds them by id and puts them in
    // slots 5 to 8.
    sViewsWithIds.put(R.id.iv_icon, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.guideline_left, 7);
    sViewsWithIds.put(R.id.guideline_right, 8);
  }

  public ActionButtonsBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActionButtonsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (Guideline) bindings[7],
        (Guideline) bindings[8], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5],
        (NestedScrollView) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[6]);
    this.logoView.setTag(null);
    this.submitButton.setTag(null);
    this.scrollView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // The handlers must exist before the first binding pass attaches them; invalidateAll only
    // schedules that pass, so creating them just before it is enough.
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (195 == variableId) {
      setButtonState((IconDialogViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButtonState(@Nullable IconDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listeners and the bullet styling depend on no variable, so they are applied only on a
    // full refresh. getDimension gives the bullet margin in pixels.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.setClickListener(this.logoView, this.mCallback2);
      BindingAdapters.setClickListener(this.submitButton, this.mCallback1);
      TextViewBindingAdaptersKt.setBulletText(this.titleView, Boolean.TRUE,
          this.titleView.getResources().getDimension(R.dimen.margin_8));
      TextViewBindingAdaptersKt.setBulletText(this.subtitleView, Boolean.TRUE,
          this.subtitleView.getResources().getDimension(R.dimen.margin_8));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Example: a tap on the logo (source 2) calls emitDismiss, and a tap on the submit button
    // (source 1) calls emitClose. With no view model set, a tap does nothing, and any other id
    // falls through.
    switch(sourceId) {
      case 2: {
        DialogViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.emitDismiss();
        }
        break;
      }
      case 1: {
        DialogViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.emitClose();
        }
        break;
      }
    }
  }
}
