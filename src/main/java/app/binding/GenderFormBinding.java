/*
 * Abstract binding base for a single-choice form step. It keeps the select option, button and step
 * line as fields, and holds a PresentationValidButton state and a WaitListViewModel as bindable
 * variables whose setters subclasses implement.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import app.presentation.model.PresentationValidButton;

import app.waitlist.WaitListViewModel;

public abstract class GenderFormBinding extends ViewDataBinding {
  public final ProgressButton button;
  
  public final CustomSelectOptionView selectOption;
  
  public final ProgressStepLineView stepLine;
  
  /**
   * Either variable may be null until its setter runs; the getters return the field as stored.
   */
  @Bindable
  public PresentationValidButton mstate;
  
  @Bindable
  public WaitListViewModel mviewModel;
  
  /**
   * Arguments are positional, so a subclass must pass the five views in this order; only the first
   * three are kept as fields.
   */
  public GenderFormBinding(Object bindingComponent, View root, int localFieldCount, CustomSelectOptionView selectOption, ProgressButton button, ProgressStepLineView stepLine, AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.selectOption = selectOption;
    this.button = button;
    this.stepLine = stepLine;
  }
  
  public PresentationValidButton getState() {
    return mstate;
  }

  public WaitListViewModel getViewModel() {
    return mviewModel;
  }

  public abstract void setState(PresentationValidButton state);
  
  public abstract void setViewModel(WaitListViewModel viewModel);
}
