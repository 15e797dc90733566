/*
 * Abstract holder for a name-entry form. It keeps a save button, container, name EditText, scroll
 * view, input layout and title. It exposes two bindable values, a registration view model and a
 * NameViewModel presentation state. Subclasses implement the setters, and the getters return the
 * fields as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.onboarding.RegisterViewModel;
import onboarding.NameViewModel;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileEditBinding extends ViewDataBinding {
  public final ProgressButton saveButton;

  public final ConstraintLayout container;

  public final EditText nameInput;

  public final NestedScrollView scrollView;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView titleText;

  @Bindable
  public RegisterViewModel mUser;

  /**
   * Typed as NameViewModel.Presentation; setAddress and getAddress use the same type.
   */
  @Bindable
  public NameViewModel.Presentation mAddress;

  /**
   * Both guidelines are accepted but not kept.
   */
  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton saveButton, ConstraintLayout container, EditText nameInput, Guideline bottomGuideline,
      Guideline endGuideline, NestedScrollView scrollView, TextInputLayout inputLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.container = container;
    this.nameInput = nameInput;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
  }

  public abstract void setUser(RegisterViewModel user);

  public abstract void setAddress(NameViewModel.Presentation address);

  /**
   * Returns null until setUser or a direct assignment stores a value. getAddress below behaves the
   * same way for mAddress.
   */
  public RegisterViewModel getUser() { return mUser; }

  public NameViewModel.Presentation getAddress() { return mAddress; }
}
