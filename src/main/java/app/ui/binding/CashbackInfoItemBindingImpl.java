/*
 * Binding for an info dialog layout whose only dynamic behaviour is the action button's click,
 * which calls emitDismiss on the current view model. The view model is stored by setViewModel and
 * read only inside the click callback. Because no field is observed, onFieldChange always reports
 * no change. The listener is attached on the first, full pass (bit 0x2). Later passes started by
 * setViewModel (bit 0x1) change no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;
import ui.dialogs.DialogViewModel;
import ui.dialogs.IconDialogViewModel;

/**
 * Generated binding implementation that wires the action button to the dialog view model.
 */
public class CashbackInfoItemBindingImpl extends ContentBinding implements ClickHandler.Listener {

  /**
   * Id-only views placed in slots 2 to 8.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.iv_icon, 2);
    VIEW_IDS.put(R.id.tv_title, 3);
    VIEW_IDS.put(R.id.tv_description, 4);
    VIEW_IDS.put(R.id.tv_balance, 5);
    VIEW_IDS.put(R.id.tv_expiration_date, 6);
    VIEW_IDS.put(R.id.guideline_left, 7);
    VIEW_IDS.put(R.id.guideline_right, 8);
  }

  // fields
  // dirty bits: 0x1 viewModel, 0x2 full rebind
  public long mDirtyFlags = -1L;
  public final View.OnClickListener mClickListener;

  public CashbackInfoItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Nine slots and no included layouts.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
  }

  private CashbackInfoItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has nothing to dispatch; the
    // arguments follow the base constructor's order.
    super(bindingComponent, view, 0,
        (AppCompatButton) bindings[1],
        (Guideline) bindings[7],
        (Guideline) bindings[8],
        (AppCompatImageView) bindings[2],
        (NestedScrollView) bindings[0],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[6],
        (TextView) bindings[3]
    );
    // Clears the binding tags on the two views that the base class exposes.
    this.buttonView.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(view);
    // listeners
    mClickListener = new ClickHandler(this, 1);
    // Runs after the listener exists, since the full pass attaches it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is tested in executeBindings.
        mDirtyFlags = 0x2L;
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

  /**
   * Id 195 takes an IconDialogViewModel; a plain DialogViewModel passed here throws
   * ClassCastException. Other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (195 == variableId) {
      setViewModel((IconDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observed fields are registered, so there is never a change to handle.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Bit 0x1 gates no view update; it only causes a rebind that finds nothing to change.
   */
  @Override
  public void setViewModel(IconDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The click listener is wired only on the full rebind, since it never changes.
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdapters.setOnClick(this.buttonView, mClickListener);
    }
  }

  /**
   * The view model is read at click time as a DialogViewModel, which the setter's
   * IconDialogViewModel is assigned to. Without one, the tap does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    DialogViewModel viewModel = mViewModel;

    boolean viewModelJavaLangObjectNull = false;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.emitDismiss();
    }
  }
}
