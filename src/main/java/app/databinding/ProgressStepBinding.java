/*
 * Abstract base binding for a screen with a step progress line, a fragment container and an
 * included toolbar, driven by a SyroVexViewModel.Presentation. setStep is left to the concrete
 * binding. getStep simply returns mStep, so it reflects only what that setter stored there, or
 * null if nothing has.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import app.journey.SyroVexViewModel;

public abstract class ProgressStepBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressStepLineView progressLine;

  /**
   * Nested binding of the included toolbar. Its title and other toolbar variables are set through
   * this object.
   */
  @NonNull
  public final ToolbarBinding3 toolbarBinding;

  @Bindable
  public SyroVexViewModel.Presentation mStep;

  public ProgressStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ProgressStepLineView progressLine,
      ToolbarBinding3 toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.progressLine = progressLine;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setStep(SyroVexViewModel.Presentation step);

    public SyroVexViewModel.Presentation getStep() {
        return mStep;
    }
}
