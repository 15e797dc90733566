package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import faq.FaqViewModel;

/**
 * Abstract base that keeps the included errorView and a bindable viewState; subclasses implement
 * setViewState.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {

    public final ToolbarViewBinding errorView;
    @Bindable
    public FaqViewModel viewState;

    public FragmentHostBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView container, ToolbarViewBinding errorView) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
    }

    public abstract void setViewState(FaqViewModel faqViewModel);
}
