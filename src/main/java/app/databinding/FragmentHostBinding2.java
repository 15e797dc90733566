package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base for a fragment container topped by an included toolbar binding.
 */
public abstract class FragmentHostBinding2 extends ViewDataBinding {

    public final FragmentContainerView container;
    /**
     * An included binding, not a plain view.
     */
    public final ToolbarBinding3 header;

    public FragmentHostBinding2(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView container, ToolbarBinding3 header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
    }




}
