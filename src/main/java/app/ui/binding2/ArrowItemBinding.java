/*
 * Abstract binding for an arrow list item that keeps the root ConstraintLayout and the name text
 * view as final fields. ArrowItemBindingImpl finds those views in the inflated layout and passes
 * them to this constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class ArrowItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameView;

    public ArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView arrowView, ConstraintLayout rootLayout, AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    public static final int DEFAULT_FLAG = 0;
}
