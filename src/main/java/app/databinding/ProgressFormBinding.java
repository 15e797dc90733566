/*
 * Binds the same shape of form as the trailer version, a progress button, root layout, scroll view
 * and nested TruckSelectFormBinding, but to a TruckRegisterViewModel and a PresentationForm. The
 * fields uiState and formState have no getters, so their values are read from the public fields or
 * set through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class ProgressFormBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  /**
   * The inner form carries its own views and bindable values, which this class does not forward.
   */
  public final TruckSelectFormBinding infoForm;

  @Bindable
  public TruckRegisterViewModel uiState;

  @Bindable
  public PresentationForm formState;

  public ProgressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout, NestedScrollView scrollView,
      TruckSelectFormBinding infoForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.infoForm = infoForm;
  }

  public abstract void setFormState(PresentationForm formState);

  public abstract void setUiState(TruckRegisterViewModel uiState);
}
