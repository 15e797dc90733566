/*
 * Binds the payment number form. uiState supplies the field text, the error, the error text
 * visibility and the button state, and a two-way watcher copies typed text back into uiState. The
 * keyboard done action and the submit button both reach onClick through ClickHandler ids, and each
 * submits through the view model's register control. executeBindings snapshots and clears
 * dirtyFlags, applies one-time setup on the 0x8 invalidate bit and form values on uiState changes,
 * then binds the toolbar include.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import app.databinding.ToolbarBinding3;
import app.freight.paymentnumber.PaymentNumberSuccessLambda;
import app.freight.paymentnumber.PaymentNumberViewModel;
import app.presentation.model.PresentationForm;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.content.res.AppCompatResources;

public class PaymentNumberBindingImpl extends PaymentNumberBinding implements ClickHandler.Listener {
  public final View.OnClickListener clearClickListener;
  public final View.OnClickListener confirmClickListener;
  public static final SparseIntArray VIEW_IDS;
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  static {
    // Ten binding slots in all. The toolbar include attaches to the root (slot 0) and fills slot
    // 6.
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
    INCLUDED_LAYOUTS.setIncludes(0,
        new String[]{"view_toolbar_gradient"},
        new int[]{6},
        new int[]{R.layout.view_toolbar_gradient});
    // The scroll view and both guidelines are found by id into slots 7, 8 and 9.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.scroll, 7);
    VIEW_IDS.put(R.id.guideline_left, 8);
    VIEW_IDS.put(R.id.guideline_right, 9);
  }

  public long dirtyFlags = -1;

  public PaymentNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  private PaymentNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the toolbar include, watched as field id 0 in onFieldChange.
    super(bindingComponent, root, 1, (ProgressButton) bindings[5],
        (ConstraintLayout) bindings[1],
        (AppCompatEditText) bindings[4],
        (Guideline) bindings[8],
        (Guideline) bindings[9],
        (NestedScrollView) bindings[7],
        (TextInputLayout) bindings[3],
        (AppCompatTextView) bindings[2],
        (ToolbarBinding3) bindings[6]
    );
    this.submitButton.setTag(null);
    this.contentLayout.setTag(null);
    this.numberInput.setTag(null);
    ((CoordinatorLayout) bindings[0])
        .setTag(null);
    this.numberInputLayout.setTag(null);
    this.errorText.setTag(null);
    // Links the toolbar include to this binding, so a rebind it requests goes through here.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    // listeners
    clearClickListener = new ClickHandler(this, 1);
    // Id 1 (clearClickListener) is wired to the keyboard done action and id 2 to the submit
    // button. onClick handles both the same way.
    confirmClickListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 lies in both masks executeBindings tests, so assigning it redoes the setup and the
      // form values. Bits 0x1, 0x2 and 0x4 mark the toolbar include, uiState and viewModel.
      dirtyFlags = 0x8L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 125 is uiState and 195 the view model. Any other id returns false, and a wrong type
    // throws ClassCastException.
    if (125 == variableId) {
      setUiState((PresentationForm) variable);
    } else if (195 == variableId) {
      setViewModel((PaymentNumberViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUiState(PresentationForm UiState) {
    this.uiState = UiState;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setViewModel(PaymentNumberViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarBinding(ToolbarBinding3 ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean uiStateIsValidButton = false;
    String uiStateFieldError = null;
    String uiStateFieldValue = null;
    boolean uiStateShowTextField = false;
    synchronized (this) {
      // Flags are read and cleared under the lock, so a change made during binding triggers
      // another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PresentationForm uiState = this.uiState;
    // Mask 0xa means a uiState change (0x2) or a full invalidate (0x8). With a null uiState every
    // value keeps its default: false for both booleans and null for both strings.
    if ((dirtyFlags & 0xaL) != 0) {

      if (uiState != null) {
        uiStateIsValidButton = uiState.isValidButton();
        uiStateFieldError = uiState.getFieldError();
        uiStateFieldValue = uiState.getFieldValue();
        uiStateShowTextField = uiState.getShowTextField();
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setOnClick(submitButton, confirmClickListener);
      BindingAdapters.setContainerFlag(contentLayout, true);
      EditTextBindingAdaptersKt.setOnActionDone(this.numberInput, clearClickListener);
      // The watcher is installed once, on the invalidate bit, and stays attached across later
      // state changes.
      TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, numberWatcher);
      toolbarBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_chip));
      toolbarBinding.setEnabled(Boolean.FALSE);
      toolbarBinding.setTitle(getRoot().getResources().getString(R.string.freight_change_payment_number_toolbar_title));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      submitButton.applyEnabledAlpha(uiStateIsValidButton);
      // TextViewBindingAdapter.setText skips the update when the text already matches. Echoing
      // back the value the watcher stored therefore leaves the cursor in place.
      TextViewBindingAdapter.setText(this.numberInput, uiStateFieldValue);
      EditTextBindingAdaptersKt.setCheckError(this.numberInputLayout, uiStateFieldError, true);
      BindingAdapters.setVisible(this.errorText, uiStateShowTextField);
    }
    executeBindingsOn(toolbarBinding);
  }

  /**
   * This is an instance field initializer, so it is assigned right after the superclass
   * constructor returns and before invalidateAll. It stores the input's current text into uiState
   * and does nothing while uiState is null.
   */
  public InverseBindingListener numberWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(numberInput);
      PresentationForm javaLangObjectNullHelperDataUiState = uiState;
      boolean uiStateJavaLangObjectNull = false;

      uiStateJavaLangObjectNull = (javaLangObjectNullHelperDataUiState) != (null);
      if (uiStateJavaLangObjectNull) {

        javaLangObjectNullHelperDataUiState.setFieldValue(callbackArg_0);
      }
    }
  };

  @Override
  public final void onClick(final int sourceId, final View callbackArg_0) {
    final boolean viewModelJavaLangObjectNull;
    switch (sourceId) {
      case 1: {
        // Both ids submit through the register control with a PaymentNumberSuccessLambda built
        // around the current view model. Nothing happens while no view model is set.
        viewModelJavaLangObjectNull = (this.viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          this.viewModel.getPaymentNumberRegisterControl().submit(new PaymentNumberSuccessLambda(this.viewModel));
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (this.viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          this.viewModel.getPaymentNumberRegisterControl().submit(new PaymentNumberSuccessLambda(this.viewModel));
        }
        break;
      }
    }
  }
}
