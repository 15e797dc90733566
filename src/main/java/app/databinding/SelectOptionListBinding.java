/*
 * Abstract base binding for a scrollable selection screen with a CustomSelectOptionView and a
 * progress confirm button. It is fed by a UserDataReviewViewModel and a PresentationValidButton.
 * The setters are abstract and implemented by the concrete binding. The two getters only return
 * the fields, so they see whatever the setters stored there, or null if nothing has.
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
import app.userdata.review.UserDataReviewViewModel;

public abstract class SelectOptionListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton confirmButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomSelectOptionView optionView;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public UserDataReviewViewModel mSelectOption;

  @Bindable
  public PresentationValidButton mSelectState;

  /**
   * Only the button, layout, option view and scroll view are kept. The guideline arguments and the
   * two AppCompatTextView arguments are not stored.
   */
  public SelectOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * For getSelectOption to return the new value, the concrete subclass must store it in
   * mSelectOption.
   */
  public abstract void setSelectOption(UserDataReviewViewModel selectOption);

  public UserDataReviewViewModel getSelectOption() {
    return mSelectOption;
  }

  public PresentationValidButton getSelectState() {
    return mSelectState;
  }
}
