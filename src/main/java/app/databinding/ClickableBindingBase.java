/*
 * Abstract binding base for a layout with a title, a subtitle, a divider and two buttons. Its
 * bindable variables are a subtitle string and one click listener per button, and subclasses
 * implement the three setters that assign them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableBindingBase extends ViewDataBinding {

    public final AppCompatButton leftButton;

    public final View divider;

    @Bindable
    public View.OnClickListener mLeftClickListener;

    @Bindable
    public String mSubtitle;

    public final AppCompatButton rightButton;

    @Bindable
    public View.OnClickListener mRightClickListener;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The parameter order differs from the field order: a caller passes leftButton, rightButton
     * and divider first, then the image and scroll view, and the two TextViews before the last one
     * become titleText and subtitleText.
     */
    public ClickableBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton leftButton, AppCompatButton rightButton, View divider, ImageView imagem, NestedScrollView scrollView, TextView titleText, TextView subtitleText, TextView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSubtitle(String subtitle);

    /**
     * The listener setters are abstract, so how a listener is attached to rightButton or
     * leftButton is up to the subclass.
     */
    public abstract void setRightClickListener(View.OnClickListener rightClickListener);

    public abstract void setLeftClickListener(View.OnClickListener leftClickListener);
}
