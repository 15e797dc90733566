/*
 * Declares what a screen with an included toolbar binding offers callers: a public handle to that
 * toolbar, a bindable label, and abstract setters that a subclass implements to push values into
 * the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.ToolbarBinding3;
import app.freight3.ConciergeViewModel;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding3 includedToolbar;
    /**
     * Read by the subclass when it rebinds; write it through setLabel so the change is flagged and
     * a rebind is requested.
     */
    @Bindable
    public String label;

    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            FragmentContainerView container, ToolbarBinding3 includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setToolbarItem(@Nullable ConciergeViewModel toolbarItem);
}
