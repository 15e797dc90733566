/*
 * Binds a birth-date entry screen made of a scroll view, a title, a date-masked input with its
 * error layout and a progress submit button, fed by a PresentationForm error state and a
 * UserDataReviewViewModel. Setters store their variable, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and pushes only the affected
 * values into the views. Edits flow back through textListener into the form's field value, and
 * both the keyboard done action and the submit button end in handleClick, which submits the birth
 * date through the view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import app.analytics.AnalyticsEvent;
import callback.ClickHandler;
import app.presentation.model.PresentationForm;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.userdata.review.BirthDateValidatedEmitter;
import app.userdata.review.UserDataReviewViewModel;

public class BirthdateBinding extends AccountFormBinding implements ClickHandler.Listener {

    // Inverse Binding Event Handlers
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited input text back into the form state
            String newText = TextViewBindingAdapter.getTextString(BirthdateBinding.this.emailInput);
            PresentationForm errorState = BirthdateBinding.this.mErrorState;
            if (errorState != null) {
                errorState.setFieldValue(newText);
            }
        }
    };
    /**
     * Bit 0x1 marks the error state as changed, 0x2 the form data and 0x4 a full rebind. Starting
     * at -1 sets every bit until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener callbackOne;
    public final View.OnClickListener callbackTwo;

    public BirthdateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private BirthdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatEditText) bindings[4],
                (ProgressButton) bindings[5], (NestedScrollView) bindings[0], (TextInputLayout) bindings[3],
                (AppCompatTextView) bindings[2]);
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        this.submitButton.setTag(null);
        this.scrollView.setTag(null);
        this.inputLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that handleClick receives: 1 comes from the input's
        // done action and 2 from the submit button.
        callbackOne = new ClickHandler(this, 1);
        callbackTwo = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Both ids take the same path. With form data set, the birth date control submits with the
        // confirm-click event and an emitter wrapping the form data; without form data, the click
        // does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                UserDataReviewViewModel formData = this.mFormData;
                if (formData != null) {
                    formData.getUserBirthDateControl().submitBirthDate(AnalyticsEvent.IDENTITY_BIRTHDATE_CONFIRM_CLICK, new BirthDateValidatedEmitter(formData));
                }
            }
        } else {
            UserDataReviewViewModel formData = this.mFormData;
            if (formData != null) {
                formData.getUserBirthDateControl().submitBirthDate(AnalyticsEvent.IDENTITY_BIRTHDATE_CONFIRM_CLICK, new BirthDateValidatedEmitter(formData));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits and triggers another rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PresentationForm errorState = this.mErrorState;
        boolean loading = false;
        long dirtyFlagsErrorState = dirtyFlags & 0x5L;
        String text;
        String error;
        boolean titleVisible;
        // The 0x5 mask is non-zero for an error state change or a full rebind. If a bit is set but
        // the state is null, null text and error and false for loading and title visibility are
        // pushed, which clears the views.
        if (dirtyFlagsErrorState != 0L && errorState != null) {
            loading = errorState.getLoading();
            text = errorState.getFieldValue();
            error = errorState.getFieldError();
            titleVisible = errorState.getShowTextField();
        } else {
            text = null;
            error = null;
            titleVisible = false;
        }
        // One-time wiring done only on a full rebind: bottom insets, the date mask, the done
        // action, the inverse text watcher and the submit click. Bit 0x2 is never tested here
        // because the form data is read only when a click arrives.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.applyBottomInsets(this.rootLayout, true);
            EditTextBindingAdaptersKt.setInputMask(this.emailInput, InputMask.DATE);
            EditTextBindingAdaptersKt.setOnActionDone(this.emailInput, callbackOne);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textListener);
            BindingAdapters.setOnClick(this.submitButton, callbackTwo);
        }
        if (dirtyFlagsErrorState != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, text);
            this.submitButton.setLoading(loading);
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, error, true);
            BindingAdapters.setVisible(this.titleText, titleVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setErrorState(PresentationForm errorState) {
        this.mErrorState = errorState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setFormData(UserDataReviewViewModel formData) {
        this.mFormData = formData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (125 == variableId) {
            setErrorState((PresentationForm) variable);
        } else {
            if (195 != variableId) {
                return false;
            }
            setFormData((UserDataReviewViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
