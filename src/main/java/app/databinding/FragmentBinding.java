/*
 * Abstract binding base for a screen made of a fragment container and an included AppBarBinding. A
 * subclass implements setViewModel for a QuotasViewModel; no field here keeps that view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.quotas.QuotasViewModel;

public abstract class FragmentBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final AppBarBinding includedLayout;

    public FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , AppBarBinding includedLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.includedLayout = includedLayout;
    }
    public abstract void setViewModel(QuotasViewModel viewModel);
}
