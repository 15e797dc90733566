/*
 * Abstract binding base for a form step with email and password fields. It keeps the button,
 * inputs with their layouts, scroll view, step line and title as fields, and holds the
 * presentation state and a WaitListViewModel as bindable variables whose setters subclasses
 * implement.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.AddressFieldViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import com.google.android.material.textfield.TextInputLayout;

import app.waitlist.WaitListViewModel;

/**
 * Base for a form with email and password inputs. Its bindable state uses
 * AddressFieldViewModel.Presentation.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
  public final ProgressButton button;

  public final ConstraintLayout container;

  public final AppCompatEditText emailInput;

  public final TextInputLayout emailLayout;

  public final AppCompatEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final NestedScrollView scrollView;

  public final ProgressStepLineView stepLine;

  public final AppCompatTextView title;

  /**
   * Null until the subclass setter runs; getStateModel returns the field as stored.
   */
  @Bindable
  public AddressFieldViewModel.Presentation mstateModel;

  @Bindable
  public WaitListViewModel mviewModel;

  /**
   * Argument order differs from field order: both input layouts come after the step line, so a
   * subclass must pass its casts in exactly this sequence or views land in the wrong fields.
   */
  public LoginFormBinding(Object bindingComponent, View root, int localFieldCount, ProgressButton button, ConstraintLayout container, AppCompatEditText emailInput, AppCompatEditText passwordInput, NestedScrollView scrollView, ProgressStepLineView stepLine, TextInputLayout emailLayout, TextInputLayout passwordLayout, AppCompatTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.container = container;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.scrollView = scrollView;
    this.stepLine = stepLine;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.title = title;
  }

  public AddressFieldViewModel.Presentation getStateModel() {
    return mstateModel;
  }

  public WaitListViewModel getViewModel() {
    return mviewModel;
  }

  public abstract void setStateModel(AddressFieldViewModel.Presentation stateModel);

  public abstract void setViewModel(WaitListViewModel viewModel);
}
