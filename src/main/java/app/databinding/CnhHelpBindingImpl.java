/*
 * Binds a single-field form screen to a PresentationForm and a UserDataReviewViewModel. Each
 * setter records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and copies the form's value, error, button-enabled and
 * error-visibility state into the views. On a full pass it also wires the click, done-action and
 * text-watcher handlers. Edited text flows back into the form through inputListener, and clicks
 * reach onClick by callback id, which reads the review view model at tap time to submit, or to log
 * and show license help.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callback.ClickHandler;
import app.licensecode.LicenseCodeViewModel;
import app.resources.DrawableResolver;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.ui.binding3.TextViewBindingAdaptersKt;

public class CnhHelpBindingImpl extends ExtendedFormBinding implements ClickHandler.Listener {

    /**
     * Maps layout view ids to fixed slots in the bindings array for views found by id rather than
     * by binding tag. mapBindings places them at slots 8 to 10, after the tagged views in slots 0
     * to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.dalderia.R.id.tv_cnh, 8);
        sViewsWithIds.put(br.com.dalderia.R.id.guideline_left, 9);
        sViewsWithIds.put(br.com.dalderia.R.id.guideline_right, 10);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change: it reads the edit text's current string and writes it into the
        // form's field value, closing the two-way loop from view to form.
        @Override
        public void onChange() {
            // Inverse of validationState.fieldValue
            //         is validationState.setFieldValue(newValue)
            // inputField.getText()
            java.lang.String inputFieldGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // validationState
            app.presentation.model.PresentationForm validationState = mValidationState;
            // validationState != null
            boolean validationStateJavaLangObjectNull = (validationState) != (null);
            // When no form is bound, the typed text is not stored anywhere.
            if (validationStateJavaLangObjectNull) {
                validationState.setFieldValue(inputFieldGetText);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;


    /**
     * mapBindings walks the inflated views and fills an 11-slot array, which the private
     * constructor then casts slot by slot.
     */
    public CnhHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Each slot must hold a view of the type it is cast to, or building the screen throws
     * ClassCastException. The cast order must also follow the superclass constructor's parameter
     * order.
     */
    private CnhHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.dalderia.presentation.ui.custom.view.ProgressButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings relied on to find the views, now that the views
        // are held in fields.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.scrollView.setTag(null);
        this.inputLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // listeners
        onHelpClick = new ClickHandler(this, 2);
        // Callback ids must match the cases in onClick: 2 is the help link, 3 the submit button
        // and 1 the keyboard done action. The fields are final, so they are assigned here, before
        // invalidateAll, and the first pass has listeners to attach.
        onNextClick = new ClickHandler(this, 3);
        onDoneClick = new ClickHandler(this, 1);
        // Replaces the all-ones initial flags with just the full-pass bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. With it set, both masks in executeBindings (0x4 and
                // 0x5) match, so listeners and form values are all written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by a setter or by invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter. The ids tested here must equal the ones each
        // setter passes to notifyPropertyChanged. Unknown ids return false, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (125 == variableId) {
            setValidationState((app.presentation.model.PresentationForm) variable);
        }
        else if (195 == variableId) {
            setTruckDetail((app.userdata.review.UserDataReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidationState(@Nullable app.presentation.model.PresentationForm ValidationState) {
        // The bit is set under the lock, so a running executeBindings either takes it into its
        // snapshot or leaves it for the next pass. The setter then notifies observers of this
        // binding and schedules a rebind.
        this.mValidationState = ValidationState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setTruckDetail(@Nullable app.userdata.review.UserDataReviewViewModel TruckDetail) {
        // Sets bit 0x2, but no mask in executeBindings tests that bit, so a new review view model
        // redraws nothing on its own. onClick reads the field fresh on every tap instead.
        this.mTruckDetail = TruckDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Returns false for every change and no local fields are registered, so edits made inside the
     * form or the view model never mark this binding dirty. The views refresh only when a setter
     * or invalidateAll runs.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and clears them in one locked step, so any bit a setter sets while
        // this pass runs survives for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String validationStateFieldError = null;
        java.lang.String validationStateFieldValue = null;
        boolean validationStateIsValidButton = false;
        boolean validationStateShowTextField = false;
        // The form is read once into a local, so the whole pass uses one instance even if a setter
        // replaces it midway.
        app.presentation.model.PresentationForm validationState = mValidationState;

        // Mask 0x5 matches a new form (0x1) or a full pass (0x4). Example: after only
        // setValidationState, the flags are 0x1; 0x1 & 0x5 is nonzero, so the form is read, while
        // 0x1 & 0x4 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no form, the locals keep their defaults, so the views get null text and error,
            // a false button-enabled state and a false visibility.
            if (validationState != null) {
                // read validationState.fieldError
                validationStateFieldError = validationState.getFieldError();
                // read validationState.isValidButton
                validationStateIsValidButton = validationState.isValidButton();
                // read validationState.fieldValue
                validationStateFieldValue = validationState.getFieldValue();
                // read validationState.showTextField
                validationStateShowTextField = validationState.getShowTextField();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners and the help icon do not depend on any variable, so they are attached
            // only on the full pass, not on every form update.
            BindingAdapters.setOnClick(this.submitButton, this.onNextClick);
            BindingAdapters.setEnabled(this.rootLayout, true);
            EditTextBindingAdaptersKt.setOnActionDone(this.inputField, this.onDoneClick);
            // Registers inputListener as the after-change hook. This is the only place the edit
            // text is tied back to the form.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
            TextViewBindingAdaptersKt.setCompoundIcons(this.titleView, DrawableResolver.INSTANCE.getDrawable(this.titleView.getContext(), br.com.dalderia.R.drawable.ic_small_help), null, this.titleView.getResources().getDimension(br.com.dalderia.R.dimen.margin_24));
            BindingAdapters.setOnClick(this.subtitleView, this.onHelpClick);
            TextViewBindingAdaptersKt.setEnableUnderline(this.subtitleView, java.lang.Boolean.TRUE);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The form's value is written back even right after the user typed it; the library's
            // setText returns early when the text is unchanged, so the edit is not reset.
            this.submitButton.setButtonEnabled(validationStateIsValidButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, validationStateFieldValue);
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, validationStateFieldError, true);
            BindingAdapters.setVisible(this.errorView, validationStateShowTextField);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // Chooses the action by the id given to each ClickHandler. Every case reads mTruckDetail
        // at tap time and does nothing when it is null, so taps before setTruckDetail are ignored.
        switch(callbackId) {
            case 2: {
                // localfield truckDetail
                app.userdata.review.UserDataReviewViewModel truckDetail = mTruckDetail;
                // truckDetail != null
                boolean truckDetailJavaLangObjectNull = false;
                // truckDetail.licenseCodeControl
                LicenseCodeViewModel truckDetailLicenseCodeControl = null;
                // truckDetail.licenseCodeControl != null
                boolean truckDetailLicenseCodeControlJavaLangObjectNull = false;

                truckDetailJavaLangObjectNull = (truckDetail) != (null);
                if (truckDetailJavaLangObjectNull) {

                    // The help action also needs the license-code controller; if it is null, the
                    // tap is neither tracked nor acted on.
                    truckDetailLicenseCodeControl = truckDetail.getUserLicenceCodeControl();

                    truckDetailLicenseCodeControlJavaLangObjectNull = (truckDetailLicenseCodeControl) != (null);
                    if (truckDetailLicenseCodeControlJavaLangObjectNull) {
                        truckDetailLicenseCodeControl.getAnalytics().trackEvent(AnalyticsEvent.IDENTITY_LICENSESAFE_HELP_CLICK, java.util.Collections.emptyMap());
                        truckDetailLicenseCodeControl.getEvents().emit(LicenseCodeViewModel.LicenseCodeEvent.ShowLicenseInfo.INSTANCE);
                    }
                }
                break;
            }
            case 3: {
                // localfield truckDetail
                app.userdata.review.UserDataReviewViewModel truckDetail = mTruckDetail;
                // truckDetail != null
                boolean truckDetailJavaLangObjectNull = false;

                truckDetailJavaLangObjectNull = (truckDetail) != (null);
                if (truckDetailJavaLangObjectNull) {
                    truckDetail.submitLicenseSafe();
                }
                break;
            }
            case 1: {
                // localfield truckDetail
                app.userdata.review.UserDataReviewViewModel truckDetail = mTruckDetail;
                // truckDetail != null
                boolean truckDetailJavaLangObjectNull = false;

                truckDetailJavaLangObjectNull = (truckDetail) != (null);
                if (truckDetailJavaLangObjectNull) {
                    // The keyboard done action ends in the same submit call as the submit button
                    // in case 3; only the trigger differs.
                    truckDetail.submitLicenseSafe();
                }
                break;
            }
        }
    }
    // Listeners
    public final android.view.View.OnClickListener onHelpClick;
    /**
     * These listeners are final and assigned once in the constructor; executeBindings attaches
     * them only on a full pass.
     */
    public final android.view.View.OnClickListener onNextClick;
    public final android.view.View.OnClickListener onDoneClick;
}
