/*
 * Abstract binding for a scrolling form with a continue button. It exposes the button, its content
 * layout and the scroll view as final fields, plus a bindable FormPayingGasStationViewModel whose
 * setter subclasses implement.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.token.ui.FormPayingGasStationViewModel;

public abstract class ScrollGuidelineBinding extends ViewDataBinding {
  public final AppCompatButton continueButton;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  @Bindable
  public FormPayingGasStationViewModel mViewModel;

  public ScrollGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueButton, ConstraintLayout contentLayout, Guideline guidelineLeft,
      Guideline guidelineRight, NestedScrollView scrollView, AppCompatTextView tvStep1,
      AppCompatTextView tvStep2, AppCompatTextView tvStep3, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    // The local field count passes straight to ViewDataBinding; the implementation passes 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(FormPayingGasStationViewModel viewModel);
}
