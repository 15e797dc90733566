/*
 * Abstract data-binding base for a screen that hosts fragments in a container and includes a
 * toolbar binding named errorView. Its one bindable variable is the FAQ view model, which is read
 * through getViewState and written by subclasses through setViewState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import faq.FaqViewModel;

public abstract class FragmentHostBinding extends ViewDataBinding {

    public final ToolbarBinding errorView;
    @Bindable
    public FaqViewModel mViewState;

    public FragmentHostBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView container, ToolbarBinding errorView) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
    }

    public FaqViewModel getViewState() {
        return mViewState;
    }

    public abstract void setViewState(FaqViewModel faqViewModel);
}
