/*
 * Abstract data-binding base for a form screen with a ProgressButton submit control, a scrolling
 * container and a nested SpinnerFormBinding header. It holds three bindable variables: a
 * TruckTrailerViewModel, a PresentationTrailerForm and a list of plate strings. Each is assigned
 * through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import java.util.List;

import app.presentation.model.PresentationTrailerForm;
import app.freight.register.TruckTrailerViewModel;

public abstract class TruckListBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ConstraintLayout listContainer;

  public final NestedScrollView listScroll;

  public final SpinnerFormBinding includedHeader;

  @Bindable
  public TruckTrailerViewModel mTruckState;

  @Bindable
  public PresentationTrailerForm mTruckFilter;

  @Bindable
  public List<String> mPlateList;

  /**
   * The two guidelines are accepted to match the layout's views but are not stored, so they are
   * reachable only through the root view.
   */
  public TruckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout listContainer, Guideline guideline,
      Guideline guideline2, NestedScrollView listScroll, SpinnerFormBinding includedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.listContainer = listContainer;
    this.listScroll = listScroll;
    this.includedHeader = includedHeader;
  }

  public abstract void setTruckState(TruckTrailerViewModel truckState);

  public abstract void setTruckFilter(PresentationTrailerForm truckFilter);

  public abstract void setPlateList(List<String> plateList);
}
