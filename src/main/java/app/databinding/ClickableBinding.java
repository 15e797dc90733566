/*
 * Abstract data-binding base for a clickable item layout. It holds the icon view and two bindable
 * variables, a click listener and an enabled flag. Subclasses implement the setters for both
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableBinding extends ViewDataBinding {

    public final View iconView;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public Boolean mEnabled;

    public ClickableBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView image, AppCompatTextView text, View iconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setEnabled(Boolean enabled);
}
