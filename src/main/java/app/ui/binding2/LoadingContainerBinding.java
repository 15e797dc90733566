/*
 * Base binding for a loading screen that holds a fragment container, a progress bar and two
 * included layout bindings. It also declares three bindable variables (load state, UI model, view
 * model) whose setters the subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.ButtonCardBinding;
import app.databinding.ToolbarBinding3;
import app.locationpicker.LocationType;
import locationpicker.LocationPickerViewModel;

public abstract class LoadingContainerBinding extends ViewDataBinding {
    /**
     * The subclass reads this in executeBindings to decide which of the container, the progress
     * bar and the error include is visible.
     */
    @Bindable
    public LocationPickerViewModel.LoadStatus mLoadState;
    @Bindable
    public LocationType mUiModel;
    @Bindable
    public LocationPickerViewModel mViewModel;
    @NonNull
    public final FragmentContainerView container;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Included layouts are exposed as their own bindings, so their views and variables are reached
     * through these objects.
     */
    @NonNull
    public final ButtonCardBinding toolbarGradient;
    @NonNull
    public final ToolbarBinding3 pageError;

    public LoadingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView container, ProgressBar progressBar,
        ButtonCardBinding toolbarGradient, ToolbarBinding3 pageError) {
        // The four views are stored exactly as passed in; the subclass chooses which mapped slot
        // goes into each parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.toolbarGradient = toolbarGradient;
        this.pageError = pageError;
    }

    public abstract void setLoadState(LocationPickerViewModel.LoadStatus _loadState);

    public abstract void setUiModel(LocationType _uiModel);

    public abstract void setViewModel(LocationPickerViewModel _viewModel);
}
