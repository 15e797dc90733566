/*
 * Abstract holder for a screen with three included selection sections, a submit button and a
 * title. It is bound to three forms of the same TruckTractorForm type, a registration view model
 * and a trailer presentation state. Subclasses supply the setters, while this class keeps the
 * views and declares the bindable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.register.TruckTrailerViewModel;
import app.registration.TruckRegisterViewModel;
import br.com.dalderia.domain.model.freight.TruckTractorForm;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class TruckTractorBinding extends ViewDataBinding {

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final TruckSelectBinding driverSection;

  @NonNull
  public final TruckSelectBinding tractorSection;

  @NonNull
  public final TruckSelectBinding trailerSection;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public TruckTractorForm tractorForm;

  @Bindable
  public TruckTractorForm truckForm;

  @Bindable
  public TruckTractorForm trailerForm;

  @Bindable
  public TruckRegisterViewModel formViewModel;

  @Bindable
  public TruckTrailerViewModel.TrailerPresentation stateModel;

  /**
   * The three TruckSelectBinding arguments share one type, so only their order decides which
   * becomes the driver, tractor or trailer section. The guidelines, the scroll view and the
   * subtitle are accepted but not stored.
   */
  public TruckTractorBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ProgressButton submitButton,
      @NonNull TruckSelectBinding driverSection, @NonNull TruckSelectBinding tractorSection,
      @NonNull TruckSelectBinding trailerSection, @NonNull ConstraintLayout layoutRoot,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.driverSection = driverSection;
    this.tractorSection = tractorSection;
    this.trailerSection = trailerSection;
    this.layoutRoot = layoutRoot;
    this.titleText = titleText;
  }

  /**
   * Setter names differ from field names (setTractor, setTruck, setTrailer, setDriverState). All
   * three forms share one type, so a form passed to the wrong setter still compiles.
   */
  public abstract void setTractor(@Nullable TruckTractorForm tractorForm);

  public abstract void setTruck(@Nullable TruckTractorForm truckForm);

  public abstract void setTrailer(@Nullable TruckTractorForm trailerForm);

  public abstract void setFormViewModel(@Nullable TruckRegisterViewModel formViewModel);

  public abstract void setDriverState(@Nullable TruckTrailerViewModel.TrailerPresentation stateModel);

}
