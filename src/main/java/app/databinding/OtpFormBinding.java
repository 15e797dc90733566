/*
 * Binds a forgot-password token presentation and its view model to an OTP form. The form has a
 * title built from the masked phone number, an OTP input, a submit button and an underlined resend
 * link. Setters mark bits in mDirtyFlags (1 state, 2 view model, 4 full rebind) and request a
 * rebind. executeBindings takes and clears those bits under lock and pushes state values into the
 * views. Four handlers created in the constructor route input back by source id: 1 keyboard done,
 * 2 text change, 3 resend link, 4 submit. Each route reaches the view model's SMS control and does
 * nothing when no view model is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.OtpView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;
import callback.OtpActionDoneHandler;
import callback.OtpChangeHandler;
import app.forgotpassword.ForgotPasswordViewModel;
import app.auth.password.ForgotPasswordViewModel.TokenPresentation;

public class OtpFormBinding extends OtpBinding implements ClickHandler.Listener, OtpActionDoneHandler.Listener, OtpChangeHandler.Listener {

	/**
	 * Only the two guidelines lack binding expressions; they fill slots 6 and 7 of the 8-entry
	 * bindings array.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	public long mDirtyFlags;

	public final View.OnClickListener mCallback41;
	public final OtpView.OnOtpActionDoneListener mCallback39;
	public final View.OnClickListener mCallback42;
	public final OtpView.OnOtpChangeListener mCallback40;

	static {
		VIEW_ID_MAP.put(R.id.guideline_left, 6);
		VIEW_ID_MAP.put(R.id.guideline_right, 7);
	}

	public OtpFormBinding(
			DataBindingComponent bindingComponent,
			View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
	}

	private OtpFormBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		super(bindingComponent, root, 0, (ProgressButton) bindings[5], (ConstraintLayout) bindings[1], (Guideline) bindings[6], (Guideline) bindings[7], (OtpView) bindings[3], (NestedScrollView) bindings[0], (TextView) bindings[2], (TextView) bindings[4]);
		this.mDirtyFlags = -1L;
		this.submitButton.setTag((String) null);
		this.rootLayout.setTag((String) null);
		this.otpView.setTag((String) null);
		this.scrollView.setTag((String) null);
		this.titleText.setTag((String) null);
		this.subtitleText.setTag((String) null);
		this.setRootTag(root);
		// Source ids must match the cases in the three _internalCallback methods: the done and
		// change handlers use 1 and 2, the click handlers 3 and 4.
		this.mCallback41 = new ClickHandler(this, 3);
		this.mCallback39 = new OtpActionDoneHandler(this, 1);
		this.mCallback42 = new ClickHandler(this, 4);
		this.mCallback40 = new OtpChangeHandler(this, 2);
		this.invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(
			int sourceId,
			View callbackArg_0
	) {
		boolean hasSmsControl = false;
		boolean hasViewModel = false;
		ForgotPasswordViewModel viewModel;
		app.auth.password.ForgotPasswordViewModel smsControl;
		switch (sourceId) {
			// The resend button posts ShowNoTokenDialog and logs the click. It needs both viewModel
			// and its smsControl; if either is null, nothing happens.
			case 3:
				viewModel = this.mViewModel;
				hasViewModel = viewModel != null;
				if (hasViewModel) {
					smsControl = viewModel.getForgotPasswordSmsControl();
					hasSmsControl = smsControl != null;
					if (hasSmsControl) {
						smsControl.getDialogEvents().setValue(app.auth.password.ForgotPasswordViewModel.DialogEvent.ShowNoTokenDialog.INSTANCE);
						smsControl.getAnalytics().trackEvent(AnalyticsEvent.FORGOTPASS_TOKEN_NOTOKEN_CLICK, kotlin.collections.MapsKt.emptyMap());
					}
				}
				break;
			// Submit button: submits the token with true, under the same two null checks as the
			// resend case.
			case 4:
				viewModel = this.mViewModel;
				hasViewModel = viewModel != null;
				if (hasViewModel) {
					smsControl = viewModel.getForgotPasswordSmsControl();
					hasSmsControl = smsControl != null;
					if (hasSmsControl) {
						smsControl.submitToken(true);
					}
				}
		}

	}

	@Override
	public final void _internalCallbackOnActionDone(int sourceId, String text) {
		ForgotPasswordViewModel viewModel = this.mViewModel;
		// Keyboard done on the OTP view submits the same way as the submit button; the text
		// argument is not used.
		if (viewModel != null) viewModel.getForgotPasswordSmsControl().submitToken(true);
	}

	@Override
	public final void _internalCallbackOnOtpChanged(int sourceId, String otp) {
		ForgotPasswordViewModel viewModel = this.mViewModel;
		// Each edit forwards the full current OTP string to onTokenChanged.
		if (viewModel != null) viewModel.getForgotPasswordSmsControl().onTokenChanged(otp);
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		TokenPresentation state = this.mState;
		String token = null;
		boolean loading = false;
		// Mask 5 means a state change or a full rebind. A view-model change alone touches no view,
		// because the view model is only read inside the callbacks.
		long changed = dirtyFlags & 5;
		boolean showValidButton;
		String tokenFieldError;
		String subtitleRes;
		boolean otpEnabled;
		if (changed != 0L) {
			String maskedPhoneNumber;
			if (state != null) {
				showValidButton = state.showValidButton;
				tokenFieldError = state.tokenFieldError;
				maskedPhoneNumber = state.maskedPhoneNumber;
				token = state.token;
				loading = state.loading;
			} else {
				// With no state, each field falls back to null or false and token stays null for
				// setOtpText. Since loading is false, the OTP input is enabled while the submit
				// button is disabled.
				tokenFieldError = null;
				maskedPhoneNumber = null;
				loading = false;
				showValidButton = false;
			}

			// Formats R.string.forgot_psw_token with the masked phone number, which is null when
			// there is no state; the result is applied to titleText as HTML.
			subtitleRes = this.titleText.getResources().getString(R.string.forgot_psw_token, maskedPhoneNumber);
			// Example: loading true gives otpEnabled false, so during a submission the input is
			// locked and the submit button shows its loading state.
			otpEnabled = !loading;
		} else {
			subtitleRes = null;
			tokenFieldError = null;
			showValidButton = false;
			otpEnabled = false;
		}

		// One-time bindings set on a full rebind.
		if ((dirtyFlags & 4) != 0L) {
			BindingAdapters.setOnClick(this.submitButton, this.mCallback42);
			BindingAdapters.hideKeyboardOnTouch(this.rootLayout, true);
			this.otpView.setOnOtpViewActionDoneListener(this.mCallback39);
			this.otpView.setOnOtpViewChangeListener(this.mCallback40);
			// The subtitle acts as the resend link, using handler id 3 plus an underline.
			BindingAdapters.setOnClick(this.subtitleText, this.mCallback41);
			TextViewBindingAdaptersKt.setEnableUnderline(this.subtitleText, Boolean.TRUE);
		}

		if (changed != 0L) {
			this.submitButton.setLoading(loading);
			this.submitButton.setButtonEnabled(showValidButton);
			this.otpView.setOtpText(token);
			this.otpView.setOtpEnable(otpEnabled);
			this.otpView.setOtpErrorState(tokenFieldError);
			TextViewBindingAdaptersKt.setHtmlText(this.titleText, subtitleRes);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}

			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Because mask 5 includes bit 4, a full rebind reapplies the listeners and every
			// state-driven value.
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId
	) {
		// Nothing observable is tracked, so field changes never trigger a rebind.
		return false;
	}

	@Override
	public void setState(TokenPresentation state) {
		this.mState = state;
		synchronized (this) {
			mDirtyFlags |= 1;
		}

		// 125 is the state variable id that setVariable dispatches on.
		this.notifyPropertyChanged(125);
		super.requestRebind();
	}

	@Override
	public void setViewModel(ForgotPasswordViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 2;
		}

		this.notifyPropertyChanged(195);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(
			int variableId,
			Object value
	) {
		// Returns false for ids other than 125 and 195. A value of the wrong type throws
		// ClassCastException at the cast.
		boolean handled = true;
		if (125 == variableId) {
			this.setState((TokenPresentation) value);
		} else if (195 == variableId) {
			this.setViewModel((ForgotPasswordViewModel) value);
		} else {
			handled = false;
		}

		return handled;
	}
}
