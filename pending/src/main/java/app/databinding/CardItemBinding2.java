package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a card item. It exposes the two images, the container and two texts; all four variable
 * setters are implemented by the generated subclass.
 */
public abstract class CardItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatImageView actionImage;
    public final ConstraintLayout container;
    public final AppCompatTextView valueView;
    public final AppCompatTextView subtitleView;
    // variables
    @Bindable
    public Drawable mIcon;
    public abstract void setIcon(Drawable icon);
    @Bindable
    public Drawable mAction;
    public abstract void setAction(Drawable action);
    @Bindable
    public String mTitle;
    public abstract void setTitle(String title);
    @Bindable
    public String mSubtitle;
    public abstract void setSubtitle(String subtitle);

    /**
     * Parameter order must match the casts in the generated subclass, since views are passed by
     * position.
     */
    public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , AppCompatImageView actionImage
        , ConstraintLayout container
        , AppCompatTextView valueView
        , AppCompatTextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.container = container;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
    }
}
