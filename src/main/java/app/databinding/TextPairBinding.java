/*
 * Abstract data-binding base for a title-and-value layout of two text views; it declares no
 * bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public TextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView value) {
        super(bindingComponent, root, localFieldCount);
    }
}
