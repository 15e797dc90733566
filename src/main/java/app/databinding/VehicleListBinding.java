/*
 * Declares the typed view references for a review screen with an action button and an included
 * SpinnerFormBinding footer. It also holds three bindable variables: a view model, a button state
 * and a list of labels. Read access goes through plain getters, and concrete bindings implement
 * the setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationValidButton;
import app.userdata.review.UserDataReviewViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import java.util.List;

public abstract class VehicleListBinding extends ViewDataBinding {

  // variables
  @Bindable
  public UserDataReviewViewModel mVehicleModel;
  @Bindable
  public PresentationValidButton mVehicleState;
  @Bindable
  public List<String> mLabels;
  // fields
  public final ProgressButton actionButton;
  public final ConstraintLayout rootLayout;
  public final NestedScrollView scrollView;
  public final SpinnerFormBinding footerPanel;

  public VehicleListBinding(Object bindingComponent, View root, int localFieldCount,
      ProgressButton actionButton, ConstraintLayout rootLayout,
      Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView scrollView,
      SpinnerFormBinding footerPanel) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.footerPanel = footerPanel;
  }

  /**
   * Returns the field as stored, which is null until a setter or a direct assignment fills it.
   */
  public UserDataReviewViewModel getVehicleModel() {
    return mVehicleModel;
  }

  public PresentationValidButton getVehicleState() {
    return mVehicleState;
  }

  public List<String> getLabels() {
    return mLabels;
  }

  /**
   * The getters read the same fields these setters write; assigning the public fields directly
   * bypasses the implementing binding's rebind work.
   */
  public abstract void setVehicleModel(
      @Nullable UserDataReviewViewModel vehicleModel);

  public abstract void setVehicleState(
      @Nullable PresentationValidButton vehicleState);

  public abstract void setLabels(
      @Nullable List<String> labels);
}
