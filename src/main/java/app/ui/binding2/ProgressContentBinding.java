/*
 * Base binding for a screen with a progress bar, a title text view and two included layout
 * bindings, driven by a UserDataViewModel and its UiState through two abstract setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ButtonCardBinding;
import app.databinding.ToolbarBinding3;
import dorriren.UserDataViewModel;

public abstract class ProgressContentBinding extends ViewDataBinding {
    /**
     * The subclass reads this to choose visibility and to fill the title text and the error
     * message.
     */
    @Bindable
    public UserDataViewModel.UiState mState;
    @Bindable
    public UserDataViewModel mViewModel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ButtonCardBinding toolbarGradient;
    @NonNull
    public final ToolbarBinding3 pageError;

    /**
     * Only these four are stored; the two included layouts arrive already wrapped as bindings.
     */
    public ProgressContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, AppCompatTextView titleView, ButtonCardBinding toolbarGradient,
        ToolbarBinding3 pageError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.toolbarGradient = toolbarGradient;
        this.pageError = pageError;
    }

    public abstract void setState(UserDataViewModel.UiState _state);

    public abstract void setViewModel(UserDataViewModel _viewModel);
}
