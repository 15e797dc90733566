/*
 * Abstract base binding for a form screen with one text field, an error text and a progress submit
 * button inside a coordinator layout. It also has an included toolbar, exposed as its own
 * ToolbarBinding3. Two bindable variables drive it, a SuggestionViewModel and its Presentation
 * state, each with an abstract setter that the concrete binding implements. The constructor stores
 * the views that are used elsewhere and passes the root and the observable field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import app.suggestion.SuggestionViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Binding of the included toolbar layout. Its title, icon, visibility and enabled flag are set
   * through this nested binding, not through this class.
   */
  @NonNull
  public final ToolbarBinding3 toolbarBinding;

  /**
   * Assigning this field directly runs no code. Use setLoginState so the concrete binding is told
   * of the new state.
   */
  @Bindable
  public SuggestionViewModel.Presentation mLoginState;

  @Bindable
  public SuggestionViewModel mCredentials;

  public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout formLayout, CoordinatorLayout coordinator,
      EditText inputField, Guideline horizontalGuideline, Guideline labelGuideline,
      TextInputLayout inputLayout, TextView errorText, ToolbarBinding3 toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.coordinator = coordinator;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setLoginState(SuggestionViewModel.Presentation loginState);

  public abstract void setCredentials(SuggestionViewModel credentials);
}
