/*
 * Declares the typed view references for a form whose input fields sit in an included
 * PlateCountyFormBinding, together with bindable view-model and state variables. Concrete bindings
 * implement the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class SimpleFormBinding extends ViewDataBinding {

  // variables
  @Bindable
  public TruckRegisterViewModel formModel;
  @Bindable
  public PresentationForm formState;
  // fields
  public final ProgressButton submitButton;
  public final ConstraintLayout rootLayout;
  public final NestedScrollView scrollView;
  /**
   * A nested binding for the included panel, which keeps its own variables; this class only holds
   * the reference.
   */
  public final PlateCountyFormBinding detailsPanel;

  public SimpleFormBinding(Object bindingComponent, View root, int localFieldCount,
      ProgressButton submitButton, ConstraintLayout rootLayout,
      Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView scrollView,
      PlateCountyFormBinding detailsPanel) {
    super(bindingComponent, root, localFieldCount);

    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.detailsPanel = detailsPanel;
  }

  /**
   * Assigning the public fields directly bypasses the implementing binding's rebind work, so
   * callers should use these setters.
   */
  public abstract void setFormModel(
      @Nullable TruckRegisterViewModel formModel);

  public abstract void setFormState(
      @Nullable PresentationForm formState);
}
