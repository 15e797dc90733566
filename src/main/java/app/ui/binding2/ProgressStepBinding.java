/*
 * Base binding for a screen with back and next buttons, a root ConstraintLayout, a
 * ProgressStepLineView, a RecyclerView of steps and two included layout bindings. A
 * FreightViewModel and its UiState are bindable variables that the subclass sets through two
 * abstract setters.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonCardBinding;
import app.databinding.ToolbarBinding3;
import app.freight2.FreightViewModel;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

public abstract class ProgressStepBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the view the subclass passes in.
     */
    public final AppCompatButton backButton;
    public final AppCompatButton nextButton;
    public final ConstraintLayout rootLayout;
    public final ProgressStepLineView stepLineView;
    public final RecyclerView stepsList;
    public final ButtonCardBinding toolbarGradient;
    public final ToolbarBinding3 pageError;
    /**
     * The subclass sets these through setState and setViewModel.
     */
    @Bindable
    public FreightViewModel.UiState mState;
    @Bindable
    public FreightViewModel mViewModel;

    /**
     * guidelineStart, guidelineEnd and titleView are taken by the constructor but not stored, so
     * subclasses cannot reach them through this class.
     */
    public ProgressStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton backButton, AppCompatButton nextButton, ConstraintLayout rootLayout,
        Guideline guidelineStart, Guideline guidelineEnd, ProgressStepLineView stepLineView,
        RecyclerView stepsList, AppCompatTextView titleView, ButtonCardBinding toolbarGradient,
        ToolbarBinding3 pageError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.stepLineView = stepLineView;
        this.stepsList = stepsList;
        this.toolbarGradient = toolbarGradient;
        this.pageError = pageError;
    }

    public abstract void setState(FreightViewModel.UiState _state);

    public abstract void setViewModel(FreightViewModel _viewModel);
}
