/*
 * Concrete binding for the dialog layout that records pending work as bits in mDirtyFlags and
 * applies it in executeBindings. Bits 0x1, 0x2 and 0x4 are set when the view model's message,
 * primaryText or secondaryText field reports a change, 0x8 when a new view model is assigned, and
 * 0x10 by invalidateAll. Each view update runs only when its mask shares a bit with the snapshot
 * taken at the start of the pass. Button clicks go through two ClickHandler instances into
 * handleClick, which forwards to whatever view model is current at click time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import callback.ClickHandler;
import ui.dialogs.DialogViewModel;

public class DialogActionsBindingImpl extends DialogActionsBinding implements ClickHandler.Listener {
  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback1;

  public DialogActionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four view slots: 0 root coordinator layout, 1 message text, 2 positive button, 3 negative
    // button, as the casts in the private constructor show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private DialogActionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Three observed fields, matching ids 0 to 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[1]
    );
    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    this.rootLayout.setTag(null);
    this.messageView.setTag(null);
    setRootTag(root);
    // The positive button's handler carries id 1 and the negative button's carries id 2;
    // handleClick switches on these ids.
    mCallback2 = new ClickHandler(this, 1);
    mCallback1 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x10 is in every mask executeBindings tests, so other bits add
      // nothing once it is set.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 195 is the id under which the view model variable is set and announced; any other id is
    // reported as not set.
    if (195 == variableId) {
      setViewModel((DialogViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x8 is in the message, primary and secondary masks, so a new view model rereads and
      // re-registers all three fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeViewModelPrimaryText((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeViewModelSecondaryText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
    // Only fieldId 0, the data binding id for the whole value, marks the message dirty; other ids
    // return false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPrimaryText(ObservableField<String> ViewModelPrimaryText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSecondaryText(ObservableField<String> ViewModelSecondaryText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset under the lock, so a change arriving during this pass sets its bit
      // again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPrimaryText = null;
    java.lang.String viewModelMessage = null;
    java.lang.String viewModelSecondaryText = null;
    DialogViewModel viewModel = mViewModel;

    // 0x1f covers every bit, so reads are skipped only when nothing is pending.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 = 0x10 | 0x8 | 0x1: full invalidation, a new view model or a message change.
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableField<String> viewModelMessageField = null;
        if (viewModel != null) {
          // read viewModel.message
          viewModelMessageField = viewModel.message;
        }
        // Moves the observer in slot 0 to the current message field, or drops it when there is no
        // view model, so a replaced model's field stops marking this binding dirty.
        updateRegistration(0, viewModelMessageField);
        if (viewModelMessageField != null) {
          viewModelMessage = viewModelMessageField.get();
        }
      }
      // 0x1a = 0x10 | 0x8 | 0x2 for primaryText; 0x1c below = 0x10 | 0x8 | 0x4 for secondaryText.
      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableField<String> viewModelPrimaryTextField = null;
        if (viewModel != null) {
          // read viewModel.primaryText
          viewModelPrimaryTextField = viewModel.primaryText;
        }
        updateRegistration(1, viewModelPrimaryTextField);
        if (viewModelPrimaryTextField != null) {
          viewModelPrimaryText = viewModelPrimaryTextField.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableField<String> viewModelSecondaryTextField = null;
        if (viewModel != null) {
          // read viewModel.secondaryText
          viewModelSecondaryTextField = viewModel.secondaryText;
        }
        updateRegistration(2, viewModelSecondaryTextField);
        if (viewModelSecondaryTextField != null) {
          viewModelSecondaryText = viewModelSecondaryTextField.get();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.negativeButton, viewModelSecondaryText);
    }
    // Listeners are attached only on a full invalidation; they need no rebinding later because
    // handleClick reads mViewModel when a click arrives.
    if ((dirtyFlags & 0x10L) != 0) {
      BindingAdapters.setClickListener(this.negativeButton, mCallback1);
      BindingAdapters.setClickListener(this.positiveButton, mCallback2);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.positiveButton, viewModelPrimaryText);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The message goes through the HTML text adapter, unlike the plain setText used for the
      // buttons.
      TextViewBindingAdaptersKt.setHtmlText(this.messageView, viewModelMessage);
    }
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // viewModel
    DialogViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // Id 2 comes from the negative button and calls emitClose; id 1 comes from the positive button
    // and calls emitDismiss. With no view model the click is ignored.
    switch (sourceId) {
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.emitClose();
        }
        break;
      }
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.emitDismiss();
        }
        break;
      }
    }
  }
}
