/*
 * Abstract holder for a selection screen with a confirm button, root layout, option picker view
 * and scroll view. It exposes two bindable values, a truck-registration view model as option and a
 * presentation state as mOptionState. Each is set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import app.registration.TruckRegisterViewModel;
import app.freight.truck.AnttDocStateHolder;

public abstract class OptionListBinding extends ViewDataBinding {
  public final ProgressButton confirmButton;

  public final ConstraintLayout rootLayout;

  public final CustomSelectOptionView optionView;

  public final NestedScrollView scrollView;

  /**
   * There is no getter for either bindable field, so callers read these public fields directly.
   * Both are null until something assigns them.
   */
  @Bindable
  public TruckRegisterViewModel option;

  @Bindable
  public AnttDocStateHolder.AnttDocPresentationState mOptionState;

  /**
   * The guidelines and both text views are accepted but not stored, so titleText and confirmText
   * cannot be reached from this class.
   */
  public OptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton confirmButton, ConstraintLayout rootLayout, Guideline bottomGuideline,
      Guideline startGuideline, CustomSelectOptionView optionView, NestedScrollView scrollView,
      AppCompatTextView titleText, AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.optionView = optionView;
    this.scrollView = scrollView;
  }

  public abstract void setOption(TruckRegisterViewModel option);

  public abstract void setOptionState(AnttDocStateHolder.AnttDocPresentationState optionState);
}
