/*
 * Binds a DialogViewModel to the cashback detail dialog. The title text shows the view model's
 * primaryText, and a tap on the action button calls emitDismiss. primaryText is an ObservableField
 * watched as local field 0, so replacing the view model (bit 0x2) or a change inside the field
 * (bit 0x1) marks the mask dirty and schedules a rebind. executeBindings then re-reads the field,
 * moves the observation to the current field object and writes its value to the title. The click
 * listener is attached only on the first, full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;
import ui.dialogs.DialogViewModel;

/**
 * Generated binding implementation for cashback detail dialog layout.
 */
public class CashbackDetailBindingImpl extends CashbackDetailBinding implements ClickHandler.Listener {

  /**
   * Maps id-only views to slots 3 to 7 so mapBindings can place them.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.iv_icon, 3);
    VIEW_IDS.put(R.id.tv_title, 4);
    VIEW_IDS.put(R.id.tv_subtitle, 5);
    VIEW_IDS.put(R.id.guideline_left, 6);
    VIEW_IDS.put(R.id.guideline_right, 7);
  }

  // fields
  // dirty bits: 0x1 viewModel.primaryText, 0x2 viewModel, 0x4 full rebind
  public long mDirtyFlags = -1L;
  public final View.OnClickListener mClickListener;

  public CashbackDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Eight slots and no included layouts, hence the null IncludedLayouts argument.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
  }

  private CashbackDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One observed local field; the argument order must match the base constructor's parameters.
    super(bindingComponent, view, 1,
        (AppCompatButton) bindings[2],
        (Guideline) bindings[6],
        (Guideline) bindings[7],
        (AppCompatImageView) bindings[3],
        (NestedScrollView) bindings[0],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[1]
    );
    this.actionButton.setTag(null);
    this.contentScroll.setTag(null);
    this.titleText.setTag(null);
    setRootTag(view);
    // listeners
    mClickListener = new ClickHandler(this, 1);
    // Runs after the listener exists, because the resulting full pass attaches it to the button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone still passes the 0x7 test, so the first pass both sets the title and attaches
        // the click listener.
        mDirtyFlags = 0x4L;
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
   * Only id 195 is known here; any other id returns false. A value that is not a DialogViewModel
   * throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (195 == variableId) {
      setViewModel((DialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Local field 0 is the primaryText registered in executeBindings.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPrimaryText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 reports a change of the field's value, which marks bit 0x1 so the next pass
   * re-reads the text.
   */
  private boolean onChangeViewModelPrimaryText(ObservableField<String> ViewModelPrimaryText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(DialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  /**
   * 0x7 covers all three bits, so any change re-reads primaryText. For example, after a view model
   * is replaced (0x2), the new model's field is registered and its current value is written to the
   * title.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableField<String> viewModelPrimaryText = null;
    String viewModelPrimaryTextGet = null;
    DialogViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryText
                    viewModelPrimaryText = viewModel.primaryText;
                }
                // Replaces whatever object was observed as local field 0. A null here, when no
                // view model is set, drops the old observation, so edits to a replaced model's
                // field no longer trigger rebinds.
                updateRegistration(0, viewModelPrimaryText);

                if (viewModelPrimaryText != null) {
                    // read viewModel.primaryText.get()
                    viewModelPrimaryTextGet = viewModelPrimaryText.get();
                }
    }
    // The listener is fixed, so it is wired only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setOnClick(this.actionButton, mClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelPrimaryTextGet);
    }
  }

  /**
   * sourceId is ignored because there is a single listener. The view model is read at click time,
   * and without one the tap does nothing.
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
