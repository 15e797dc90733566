/*
 * Abstract data-binding base for a scrolling form with a ProgressButton submit control. It holds a
 * TruckRegisterViewModel and a TruckTractorForm as bindable variables, assigned through abstract
 * setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.freight.TruckTractorForm;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import app.registration.TruckRegisterViewModel;

public abstract class TruckTractorFormBinding3 extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout formContainer;

  public final NestedScrollView formScroll;

  @Bindable
  public TruckRegisterViewModel mTractorFormState;

  @Bindable
  public TruckTractorForm mTruckTractorForm;

  /**
   * The guidelines, the label and the notice are accepted to match the layout's views but are not
   * kept as fields. They remain reachable only through the root view.
   */
  public TruckTractorFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout formContainer, Guideline guideline,
      Guideline guideline2, NestedScrollView formScroll, AppCompatTextView label,
      AppCompatTextView notice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formContainer = formContainer;
    this.formScroll = formScroll;
  }

  public abstract void setFormState(TruckRegisterViewModel tractorFormState);

  public abstract void setTruckTractorForm(TruckTractorForm truckTractorForm);
}
