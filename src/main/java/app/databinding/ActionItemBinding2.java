/*
 * Abstract binding base for an item with one image button and two text views. It holds an icon, a
 * title and a subtitle as bindable fields, and a generated subclass implements their abstract
 * setters to update those views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding2 extends ViewDataBinding {
    public final AppCompatImageButton actionButton;
    public final TextView labelView;
    public final TextView valueView;
    // variables
    @Bindable
    public Drawable mIcon;
    public abstract void setIcon(Drawable icon);
    @Bindable
    public String mTitle;
    public abstract void setTitle(String title);
    @Bindable
    public String mSubtitle;
    public abstract void setSubtitle(String subtitle);

    /**
     * Keeps the three views supplied by the subclass; _localFieldCount is passed through
     * unchanged.
     */
    public ActionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton actionButton
        , TextView labelView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
