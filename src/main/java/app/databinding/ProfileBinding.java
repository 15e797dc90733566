/*
 * Abstract data-binding base for a profile form. It has a name field and a phone field, each
 * inside its own input layout, plus a save button, scroll container, root container and an error
 * text. It exposes two bindable variables: a user-data view model and a presentation of options.
 * Subclasses implement both setters. The getters return the stored fields, which stay null until
 * set. The two guidelines are accepted by the constructor for layout purposes but are not kept as
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import dordeza.DordeZaViewModel;
import app.userdata.review.UserDataReviewViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

  public final ProgressButton saveButton;

  public final ConstraintLayout container;

  public final AppCompatEditText nameField;

  public final AppCompatEditText phoneField;

  public final NestedScrollView scrollView;

  public final TextInputLayout nameLayout;

  public final TextInputLayout phoneLayout;

  public final AppCompatTextView errorText;

  @Bindable
  public UserDataReviewViewModel mProfile;

  @Bindable
  public DordeZaViewModel.Presentation mOptions;

  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton saveButton, ConstraintLayout container, AppCompatEditText nameField,
      AppCompatEditText phoneField, Guideline guidelineStart, Guideline guidelineEnd,
      NestedScrollView scrollView, TextInputLayout nameLayout, TextInputLayout phoneLayout,
      AppCompatTextView errorText) {
    // Superclass setup must come first. The final view fields can only be assigned in this
    // constructor, after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.container = container;
    this.nameField = nameField;
    this.phoneField = phoneField;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.errorText = errorText;
  }

  /**
   * Returns whatever setProfile last stored, with no rebind triggered.
   */
  public UserDataReviewViewModel getProfile() {
    return mProfile;
  }

  public DordeZaViewModel.Presentation getOptions() {
    return mOptions;
  }

  public abstract void setProfile(UserDataReviewViewModel profile);

  public abstract void setOptions(DordeZaViewModel.Presentation options);
}
