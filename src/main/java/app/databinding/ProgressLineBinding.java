/*
 * Exposes a progress line view and a label text view with no bindable variables, so both are
 * driven directly by the holder of the binding or by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLineBinding extends ViewDataBinding {

    public final br.com.dalderia.presentation.ui.custom.view.ProgressLineView progressLine;
    public final android.widget.TextView labelView;

    public ProgressLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , br.com.dalderia.presentation.ui.custom.view.ProgressLineView progressLine
        , android.widget.TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLine = progressLine;
        this.labelView = labelView;
    }

}
