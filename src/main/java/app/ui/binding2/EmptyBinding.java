/*
 * Base binding for a layout that exposes no views or variables; it only hands its root and local
 * field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        View errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
