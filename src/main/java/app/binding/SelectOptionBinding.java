/*
 * Abstract binding for an option-picking form step. It exposes the option view, the validate
 * button and a step line, plus two bindable variables: a PresentationValidButton option state and
 * a WaitListViewModel. Subclasses implement both setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presentation.model.PresentationValidButton;
import app.waitlist.WaitListViewModel;
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

public abstract class SelectOptionBinding extends ViewDataBinding {
  public final CustomSelectOptionView optionView;

  public final ProgressButton prioritySelectValid;

  public final ProgressStepLineView stepLine;

  @Bindable
  public PresentationValidButton mOptionState;

  @Bindable
  public WaitListViewModel mViewModel;

  public SelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSelectOptionView optionView, ProgressButton prioritySelectValid,
      ProgressStepLineView stepLine, AppCompatTextView txtFormSubtitle,
      AppCompatTextView txtFormTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionView = optionView;
    this.prioritySelectValid = prioritySelectValid;
    this.stepLine = stepLine;
  }

  public WaitListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * SelectOptionBindingImpl implements this by storing the state, setting bit 0x1 and requesting a
   * rebind.
   */
  public abstract void setOptionState(PresentationValidButton optionState);

  public abstract void setViewModel(WaitListViewModel viewModel);
}
