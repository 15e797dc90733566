/*
 * Abstract data-binding holder for the one-time code screen. It keeps the submit button, the root
 * layout, the OtpView, the scroll view and the resend and timer texts, with a TokenPresentation
 * state and a CreatePasswordViewModel as its bindable variables.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.createpassword.CreatePasswordViewModel;
import app.createpassword.TokenViewModel;

import br.com.dalderia.presentation.ui.custom.view.OtpView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class OtpBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout rootLayout;

  public final OtpView otpView;

  public final NestedScrollView scrollView;

  public final AppCompatTextView resendText;

  public final AppCompatTextView timerText;

  /**
   * The state type comes from TokenViewModel while the view model is a CreatePasswordViewModel, so
   * two separate types drive this screen.
   */
  @Bindable
  public TokenViewModel.TokenPresentation mOtpState;

  @Bindable
  public CreatePasswordViewModel mViewModel;

  /**
   * The two guidelines are accepted as parameters but are not stored.
   */
  public OtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout, Guideline guidelineLeft,
      Guideline guidelineRight, OtpView otpView, NestedScrollView scrollView,
      AppCompatTextView resendText, AppCompatTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.otpView = otpView;
    this.scrollView = scrollView;
    this.resendText = resendText;
    this.timerText = timerText;
  }

  /**
   * The getters return the fields directly, so they show whatever the subclass setters last
   * stored.
   */
  public abstract void setOtpState(TokenViewModel.TokenPresentation otpState);

  public abstract void setViewModel(CreatePasswordViewModel viewModel);

  public TokenViewModel.TokenPresentation getOtpState() { return mOtpState; }

  public CreatePasswordViewModel getViewModel() { return mViewModel; }
}
