/*
 * Connects the SMS token screen's views to a TokenPresentation state and a
 * CreatePasswordViewModel. The state is pushed into the views in executeBindings. The view model
 * is read only when a listener fires, through tokenControl, so each callback reaches
 * registerTokenControl at the moment of the event. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and rebinds only the groups they cover,
 * attaching the four listeners built in the constructor on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.createpassword.CreatePasswordViewModel;
import app.createpassword.TokenViewModel;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.OtpView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;
import callback.OtpActionDoneHandler;
import callback.OtpChangeHandler;

/**
 * Binding of fragment_register_token (the account's SMS token step), written for the mapper's
 * missing class: the typed code goes into the token state, done and the button submit it, and
 * "no code" asks for the resend dialog.
 */
public class FragmentRegisterTokenBinding extends OtpBinding implements ClickHandler.Listener, OtpActionDoneHandler.Listener, OtpChangeHandler.Listener {

    /**
     * Only the two guidelines are found by id, into slots 6 and 7 of the 8 that mapBindings fills;
     * the other views come from the layout's binding tags, which the constructor clears
     * afterwards.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }

    // 0x1 token state, 0x2 view model, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    public final View.OnClickListener submitCallback;
    public final View.OnClickListener resendCallback;
    public final OtpView.OnOtpActionDoneListener doneCallback;
    public final OtpView.OnOtpChangeListener changeCallback;

    public FragmentRegisterTokenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentRegisterTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressButton) bindings[5], (ConstraintLayout) bindings[1], (Guideline) bindings[6],
                (Guideline) bindings[7], (OtpView) bindings[3], (NestedScrollView) bindings[0], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.otpView.setTag(null);
        this.scrollView.setTag(null);
        this.resendText.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell the shared click callback which view was tapped; 3 and 4 go to
        // the done and change callbacks, which do not read them.
        submitCallback = new ClickHandler(this, 1);
        resendCallback = new ClickHandler(this, 2);
        doneCallback = new OtpActionDoneHandler(this, 3);
        changeCallback = new OtpChangeHandler(this, 4);
        invalidateAll();
    }

    /**
     * Returns null while no view model is set, so every callback drops events that arrive before
     * setViewModel.
     */
    private TokenViewModel tokenControl() {
        CreatePasswordViewModel viewModel = mViewModel;
        return viewModel == null ? null : viewModel.getRegisterTokenControl();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        TokenViewModel control = tokenControl();
        if (control == null) return;
        // Only id 1, the submit button, submits; any other click source, here the resend text with
        // id 2, sets ShowResendDialog as the events value.
        if (sourceId == 1) {
            control.submitToken();
        } else {
            control.getEvents().setValue(TokenViewModel.ViewEvent.ShowResendDialog.INSTANCE);
        }
    }

    @Override
    public final void _internalCallbackOnActionDone(int sourceId, String text) {
        TokenViewModel control = tokenControl();
        if (control != null) control.submitToken();
    }

    @Override
    public final void _internalCallbackOnOtpChanged(int sourceId, String otp) {
        TokenViewModel control = tokenControl();
        if (control != null) control.getState().setToken(otp);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TokenViewModel.TokenPresentation state = mOtpState;
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, submitCallback);
            BindingAdapters.setOnClick(this.resendText, resendCallback);
            TextViewBindingAdaptersKt.setEnableUnderline(this.resendText, Boolean.TRUE);
            BindingAdapters.hideKeyboardOnTouch(this.rootLayout, true);
            this.otpView.setOnOtpViewActionDoneListener(doneCallback);
            this.otpView.setOnOtpViewChangeListener(changeCallback);
        }
        // Runs for the state bit or a full rebind, not for the view model bit: setViewModel alone
        // gives 0x2 & 0x5 = 0 and changes no view. With no state, the subtitle gets an empty
        // phone, and the OTP text and error are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            String phone = state == null ? "" : state.getMaskedPhoneNumber();
            this.timerText.setText(this.timerText.getResources().getString(R.string.register_token_subtitle, phone));
            this.otpView.setOtpText(state == null ? null : state.getToken());
            this.otpView.setOtpErrorState(state == null ? null : state.getTokenFieldError());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so changes made inside the state object reach the views
     * only when setOtpState is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids are the ones the setters below pass to notifyPropertyChanged; any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (125 == variableId) {
            setOtpState((TokenViewModel.TokenPresentation) variable);
        } else if (195 == variableId) {
            setViewModel((CreatePasswordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOtpState(TokenViewModel.TokenPresentation otpState) {
        this.mOtpState = otpState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CreatePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
}
