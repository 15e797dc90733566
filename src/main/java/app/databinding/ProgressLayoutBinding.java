/*
 * Base binding for a screen with an included header binding, a frame container and a progress bar.
 * Subclasses bind them from a BeagleViewModel and one of its view states.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.beagle3.BeagleViewModel;

public abstract class ProgressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ButtonBinding header;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @Nullable
    @Bindable
    public BeagleViewModel mItem;
    @Nullable
    @Bindable
    public BeagleViewModel.BeagleViewState mSelectedItem;

    /**
     * view is the included header binding, and frameLayout becomes container.
     */
    public ProgressLayoutBinding(Object obj, View root, int localFieldCount, ButtonBinding view
            , FrameLayout frameLayout, ProgressBar progress) {
        super(obj, root, localFieldCount);
        this.header = view;

        this.container = frameLayout;
        this.progressBar = progress;
    }

    /**
     * The selected item is a BeagleViewState, while setItem takes the whole BeagleViewModel.
     */
    public abstract void setSelectedItem(@Nullable BeagleViewModel.BeagleViewState selectedItem);

    public abstract void setItem(@Nullable BeagleViewModel item);
}
