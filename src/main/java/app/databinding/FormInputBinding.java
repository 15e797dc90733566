/*
 * Binds a single-field form screen to a PresentationForm state and a UserDataReviewViewModel. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings then copies the
 * field value, error, error-text visibility and button enablement from the form into the views,
 * and on the first pass attaches the click, IME-done and text-change listeners. Typed text flows
 * back into the form through inputListener, and both the submit button and the keyboard done
 * action go through onClick to the same confirmLicenseNumber call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import callback.ClickHandler;
import app.presentation.model.PresentationForm;
import app.userdata.review.UserDataReviewViewModel;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public class FormInputBinding extends EditFormBinding2 implements ClickHandler.Listener {

  /**
   * Maps the layout ids of the two guidelines, which have no binding tags, to fixed slots 6 and 7
   * in the bindings array.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.guideline_left, 6);
    VIEW_IDS.put(R.id.guideline_right, 7);
  }
  public final View.OnClickListener buttonClickListener;
  public final View.OnClickListener actionDoneListener;

  public FormInputBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree and returns an 8-slot array, filled from the binding tags
    // and VIEW_IDS, which the private constructor casts by position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }
  private FormInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ProgressButton) bindings[5]
      , (ConstraintLayout) bindings[1]
      , (AppCompatEditText) bindings[4]
      , (Guideline) bindings[6]
      , (Guideline) bindings[7]
      , (NestedScrollView) bindings[0]
      , (TextInputLayout) bindings[3]
      , (AppCompatTextView) bindings[2]
      );
    // Clears the binding tags that mapBindings used to find these views.
    this.submitButton.setTag(null);
    this.root.setTag(null);
    this.inputField.setTag(null);
    this.scrollView.setTag(null);
    this.inputLayout.setTag(null);
    this.errorText.setTag(null);
    // Records this binding on the root view.
    setRootTag(root);
    // The source ids 2 and 1 are the values onClick receives and must match its case labels.
    buttonClickListener = new ClickHandler(this, 2);
    actionDoneListener = new ClickHandler(this, 1);
    // Sets the one-time bit so that the first executeBindings attaches the listeners and reads the
    // initial form state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so only bit 2 is set; both masks in executeBindings (0x4
        // and 0x5) include bit 2, so listeners and form values are all applied on the next pass.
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Unknown ids return false and change nothing. A value of the wrong type for a known id
      // throws ClassCastException at the cast.
      if (125 == variableId) {
          setFormState((PresentationForm) variable);
      }
      else if (195 == variableId) {
          setEditState((UserDataReviewViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFormState(PresentationForm FormState) {
    this.mFormState = FormState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of id 125 are told at once, but the views change only on the next executeBindings.
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Override
  public void setEditState(UserDataReviewViewModel EditState) {
    this.mEditState = EditState;
    synchronized(this) {
        // executeBindings never tests bit 1, because editState is read at click time in onClick
        // rather than bound into a view.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no field change marks
    // the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean formStateBuisValidButton = false;
    String formStateBuisFieldValue = null;
    boolean formStateBuisShowTextField = false;
    String formStateBuisFieldError = null;
    PresentationForm formState = this.mFormState;

    // The mask 0x5 covers the formState bit and the one-time bit. For example, after only
    // setFormState the flags are 0x1: 0x1 & 0x5 is non-zero, so the form values are read, while
    // 0x1 & 0x4 is zero, so the listeners are not re-attached.
    if ((dirtyFlags & 0x5L) != 0) {
            // With a null formState the defaults stay: text and error are null, the button is not
            // valid and the error text is hidden.
            if (formState != null) {
                formStateBuisValidButton = formState.isValidButton();
                formStateBuisFieldValue = formState.getFieldValue();
                formStateBuisFieldError = formState.getFieldError();
                formStateBuisShowTextField = formState.getShowTextField();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setOnClick(this.submitButton, buttonClickListener);
        BindingAdapters.setEnabled(this.root, true);
        EditTextBindingAdaptersKt.setOnActionDone(this.inputField, actionDoneListener);
        // Only the after-change callback is set, so every text change calls inputListener.
        TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.submitButton.applyEnabledAlpha(formStateBuisValidButton);
        TextViewBindingAdapter.setText(this.inputField, formStateBuisFieldValue);
        EditTextBindingAdaptersKt.setCheckError(this.inputLayout, formStateBuisFieldError, true);
        BindingAdapters.setVisible(this.errorText, formStateBuisShowTextField);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
      // Both source ids lead to the same call, and a null editState turns the click into a no-op.
      switch(sourceId) {
        case 1: {
          boolean editStateJavaLangObjectNull = false;
          UserDataReviewViewModel editState = this.mEditState;
          editStateJavaLangObjectNull = (editState) != (null);
          if (editStateJavaLangObjectNull) {
              editState.confirmLicenseNumber();
          }
          break;
        }
        case 2: {
          boolean editStateJavaLangObjectNull = false;
          UserDataReviewViewModel editState = this.mEditState;
          editStateJavaLangObjectNull = (editState) != (null);
          if (editStateJavaLangObjectNull) {
              editState.confirmLicenseNumber();
          }
          break;
        }
      }
  }
  // writes the edited text back into formState
  public InverseBindingListener inputListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Reads the current text as a String and stores it only when a formState is set, so
          // typing before a form is bound is not recorded anywhere.
          String formStateBuisFieldValue = TextViewBindingAdapter.getTextString(inputField);
          boolean formStateJavaLangObjectNull = false;
          PresentationForm formState = FormInputBinding.this.mFormState;
          formStateJavaLangObjectNull = (formState) != (null);
          if (formStateJavaLangObjectNull) {
              formState.setFieldValue(formStateBuisFieldValue);
          }
      }
  };
  // bit 0: formState, bit 1: editState, bit 2: one-time bindings
  public long mDirtyFlags = -1L;
}
