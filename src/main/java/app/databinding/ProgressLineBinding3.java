/*
 * An abstract binding that only holds the three views of a progress line row: a progress line view
 * plus title and value text views. The subclass sets them once through the constructor, and no
 * bindable variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressLineView;

public abstract class ProgressLineBinding3 extends ViewDataBinding {
    public final ProgressLineView progressLine;

    public final TextView titleView;
    public final TextView valueView;

    public ProgressLineBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                ProgressLineView progressLine, TextView titleView,
                                TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLine = progressLine;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
