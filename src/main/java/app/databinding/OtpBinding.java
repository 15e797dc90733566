/*
 * Declares a one-time-code entry screen with an OtpView, a title, a subtitle and a ProgressButton
 * in a scrolling layout. It is driven by a ForgotPasswordViewModel and a TokenPresentation state.
 * Abstract setters, implemented by a subclass, store the two inputs, and the getters return the
 * stored fields, which are null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.forgotpassword.ForgotPasswordViewModel;

import br.com.dalderia.presentation.ui.custom.view.OtpView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class OtpBinding extends ViewDataBinding {
    /**
     * The state type is nested in app.auth.password.ForgotPasswordViewModel, a different class
     * from the app.forgotpassword.ForgotPasswordViewModel imported for mViewModel. The fully
     * qualified name is what keeps the two apart; importing both by simple name would clash.
     */
    @Bindable
    public app.auth.password.ForgotPasswordViewModel.TokenPresentation mState;
    @Bindable
    public ForgotPasswordViewModel mViewModel;
    @NonNull
    public final ProgressButton submitButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final OtpView otpView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public OtpBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton submitButton, ConstraintLayout rootLayout, Guideline guidelineLeft, Guideline guidelineRight, OtpView otpView, NestedScrollView scroll, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.otpView = otpView;
        this.scrollView = scroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setState(@Nullable app.auth.password.ForgotPasswordViewModel.TokenPresentation State);

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel ViewModel);

    public app.auth.password.ForgotPasswordViewModel.TokenPresentation getState() { return mState; }

    public ForgotPasswordViewModel getViewModel() { return mViewModel; }
}
