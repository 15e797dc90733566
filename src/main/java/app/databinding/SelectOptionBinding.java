/*
 * Abstract base binding for a scrollable selection screen with a CustomSelectOptionView and a
 * progress confirm button. A PresentationValidButton and a TruckRegisterViewModel are its bindable
 * variables, each set through an abstract setter that the concrete binding implements. The
 * constructor keeps the button, the root layout, the option view and the scroll view, and passes
 * the root and the observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import app.presentation.model.PresentationValidButton;
import app.registration.TruckRegisterViewModel;

public abstract class SelectOptionBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton confirmButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomSelectOptionView optionView;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public PresentationValidButton mSelectState;

  @Bindable
  public TruckRegisterViewModel mFormState;

  /**
   * Has the same argument types and order as SelectOptionListBinding's constructor. The two
   * classes differ only in their bindable variables and getters. The guidelines and the two
   * AppCompatTextView arguments are not stored.
   */
  public SelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton confirmButton, ConstraintLayout layout, Guideline imageGuideline, Guideline buttonGuideline,
      CustomSelectOptionView optionView, NestedScrollView scrollView, AppCompatTextView optionImage,
      AppCompatTextView optionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.layout = layout;
    this.optionView = optionView;
    this.scrollView = scrollView;
  }

  public abstract void setSelectState(PresentationValidButton selectState);

  public abstract void setFormState(TruckRegisterViewModel formState);
}
