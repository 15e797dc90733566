/*
 * Holds typed references to the step screen's views and three included bindings, plus two bindable
 * variables. A subclass implements setState and setViewModel and applies them to the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionButtonBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.ToolbarBinding3;
import app.beltavia.BeltaViaViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

/**
 * Date step screen with a step line, a list, a progress button and three included layouts, bound
 * to BeltaViaViewModel and its DateViewState.
 */
public abstract class ProgressStepBinding2 extends ViewDataBinding {
   public final ActionButtonBinding headerBinding;
   public final ProgressButton button;
   public final ConstraintLayout container;
   public final ButtonCardBinding toolbarBinding;
   public final ToolbarBinding3 footerBinding;
   public final RecyclerView list;
   public final ProgressStepLineView stepLine;
   @Bindable
   public BeltaViaViewModel.DateViewState state;
   @Bindable
   public BeltaViaViewModel viewModel;

   /**
    * The ProgressStepLineView argument is named footerSpace but becomes stepLine, and the
    * stepTitle label is not stored. The include fields do not follow their types: toolbarBinding
    * is a ButtonCardBinding and footerBinding is a ToolbarBinding3.
    */
   public ProgressStepBinding2(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton button, ConstraintLayout container, ProgressStepLineView footerSpace, RecyclerView list, AppCompatTextView stepTitle, ActionButtonBinding headerBinding, ButtonCardBinding toolbarBinding, ToolbarBinding3 footerBinding) {
      super(_bindingComponent, _root, _localFieldCount);
      this.headerBinding = headerBinding;
      this.button = button;
      this.container = container;
      this.toolbarBinding = toolbarBinding;
      this.footerBinding = footerBinding;
      this.list = list;
      this.stepLine = footerSpace;
   }

   public abstract void setState(BeltaViaViewModel.DateViewState state);

   public abstract void setViewModel(BeltaViaViewModel viewModel);
}
