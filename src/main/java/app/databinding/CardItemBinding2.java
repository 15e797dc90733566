/*
 * Abstract binding base for a card item with two images, two labels and a container layout. Two
 * drawables and two strings are bindable, and a subclass implements their setters. Unlike the
 * other bases here, these bindable fields have no m prefix.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView rightImage;
    public final AppCompatImageView leftImage;
    public final ConstraintLayout container;
    public final AppCompatTextView secondaryLabel;
    public final AppCompatTextView primaryLabel;
    // variables
    @Bindable
    public Drawable rightIcon;
    public abstract void setRightIcon(Drawable icon);
    @Bindable
    public Drawable leftIcon;
    /**
     * The parameter is named action but receives the drawable that belongs in leftIcon.
     */
    public abstract void setLeftIcon(Drawable action);
    @Bindable
    public String title;
    public abstract void setTitle(String title);
    @Bindable
    public String subtitle;
    public abstract void setSubtitle(String subtitle);

    /**
     * All five views are positional arguments. The two images share a type and the two labels
     * share a type, so a swapped order still compiles; the order must match the subclass's slot
     * casts.
     */
    public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView rightImage
        , AppCompatImageView leftImage
        , ConstraintLayout container
        , AppCompatTextView secondaryLabel
        , AppCompatTextView primaryLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightImage = rightImage;
        this.leftImage = leftImage;
        this.container = container;
        this.secondaryLabel = secondaryLabel;
        this.primaryLabel = primaryLabel;
    }
}
