/*
 * Abstract base for a password screen binding: it keeps seven of the views a subclass passes in,
 * plus a bindable DigitalAccountLoginViewModel and PresentationForm. The subclass implements the
 * setters; ForgotPasswordBinding, for example, raises dirty bits and rebinds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.login.DigitalAccountLoginViewModel;
import app.presentation.model.PresentationForm;
import br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PasswordLoginBinding extends ViewDataBinding {
    public final ProgressButton submitButton;

    public final AppCompatTextView forgotPasswordText;

    public final AppCompatTextView hintText;

    public final PasswordTextInputLayout passwordLayout;

    public final TextInputEditText passwordInput;

    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollView;

    /**
     * ForgotPasswordBinding's handleClick reads this at click time to submit or go back.
     */
    @Bindable
    public DigitalAccountLoginViewModel viewModel;

    /**
     * ForgotPasswordBinding copies this into the views and writes typed text back into its field
     * value.
     */
    @Bindable
    public PresentationForm passwordData;

    /**
     * The views are passed in the order ForgotPasswordBinding casts them from its bindings array.
     * actionButton becomes submitButton, mainLayout becomes rootLayout, inputField becomes
     * passwordInput, tilPassword becomes passwordLayout and forgotPasswordLink becomes
     * forgotPasswordText.
     */
    public PasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton actionButton, ConstraintLayout mainLayout, TextInputEditText inputField, Guideline guideStart, Guideline guideEnd, NestedScrollView scrollView, PasswordTextInputLayout tilPassword, AppCompatTextView hintText, AppCompatTextView forgotPasswordLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = actionButton;
        this.rootLayout = mainLayout;
        this.passwordInput = inputField;
        this.scrollView = scrollView;
        this.passwordLayout = tilPassword;
        this.hintText = hintText;
        this.forgotPasswordText = forgotPasswordLink;
    }

    public abstract void setViewModel(DigitalAccountLoginViewModel viewModel);

    public abstract void setPasswordData(PresentationForm passwordData);
}
