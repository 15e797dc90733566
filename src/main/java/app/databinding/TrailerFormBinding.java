/*
 * Declares the typed view references for a trailer form whose fields sit in an included
 * PlateCountyFormBinding, with bindable trailer view-model and trailer-state variables. Concrete
 * bindings supply the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.register.TruckTrailerViewModel;
import app.presentation.model.PresentationTrailerForm;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class TrailerFormBinding extends ViewDataBinding {

  // variables
  @Bindable
  public TruckTrailerViewModel trailerModel;
  @Bindable
  public PresentationTrailerForm trailerState;

  public final ProgressButton submitButton;
  public final ConstraintLayout rootLayout;
  public final NestedScrollView scrollView;
  /**
   * A nested binding for the included panel with its own variables; this class only holds the
   * reference.
   */
  public final PlateCountyFormBinding detailsPanel;

  public TrailerFormBinding(Object bindingComponent, View root, int localFieldCount,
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
   * Assigning trailerModel or trailerState directly skips the implementing binding's rebind work,
   * so callers should use these setters.
   */
  public abstract void setTrailerModel(
      @Nullable TruckTrailerViewModel trailerModel);

  public abstract void setTrailerState(
      @Nullable PresentationTrailerForm trailerState);
}
