/*
 * Abstract data-binding base for a single-field form screen. It keeps final references to the
 * submit button, container, scroll view, email field with its input layout, and the title. It also
 * declares two bindable variables: a presentation state and the view model that produces it.
 * Subclasses implement setState and setModel. The getters only return what was last stored in
 * mState and mModel, which is null before the first set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

import onboarding.TruckPlateViewModel;

public abstract class FormBinding extends ViewDataBinding {

  public final ProgressButton submitButton;

  public final ConstraintLayout container;

  public final EditText emailField;

  public final NestedScrollView scrollView;

  public final TextInputLayout inputLayout;

  public final TextView titleText;

  @Bindable
  public TruckPlateViewModel.TruckPlatePresentation mState;

  @Bindable
  public TruckPlateViewModel mModel;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout container, EditText emailField,
      Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView scrollView,
      TextInputLayout inputLayout, TextView titleText) {
    // The local field count sizes how many observables a subclass may register. The view fields
    // are final, so this constructor is the only place they can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.emailField = emailField;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
  }

  public abstract void setState(TruckPlateViewModel.TruckPlatePresentation state);

  /**
   * Returns the stored state directly, with no rebind or copy involved.
   */
  public TruckPlateViewModel.TruckPlatePresentation getState() { return mState; }

  public TruckPlateViewModel getModel() { return mModel; }

  public abstract void setModel(TruckPlateViewModel model);
}
