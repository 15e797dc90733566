package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.beagle3.BeagleViewModel;

public abstract class AppBarBinding extends ViewDataBinding {

    public final FrameLayout container;
    /**
     * An included binding, not a plain view.
     */
    public final PageErrorBinding emptyStateView;
    public final ProgressBar progressBar;

    @Bindable public BeagleViewModel.BeagleViewState mItemState;

    @Bindable public BeagleViewModel mState;

    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, PageErrorBinding emptyStateView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyStateView = emptyStateView;
        this.progressBar = progressBar;
    }

    public abstract void setItemState(BeagleViewModel.BeagleViewState ItemState);


    /**
     * Sets the BeagleViewModel held in mState.
     */
    public abstract void setProgressState(BeagleViewModel State);
}
