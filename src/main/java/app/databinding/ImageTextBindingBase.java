/*
 * Abstract binding base for a layout with an icon image, title and subtitle texts and one action
 * button. It is bound to four variables: a title, a subtitle, an icon drawable and a click
 * listener. Subclasses implement the four setters, while the base holds the view references and
 * the bindable fields.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    public final AppCompatButton actionButton;

    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public String mSubtitle;

    @Bindable
    public Drawable mIcon;

    public final AppCompatImageView imageView;

    @Bindable
    public String mTitle;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * imageView takes imagem, titleText takes view and subtitleText takes view1, so the order of
     * the two TextView arguments decides which text goes where.
     */
    public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton appCompatButton, Guideline guideline, Guideline guideline1, AppCompatImageView imagem, TextView view, TextView view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = appCompatButton;
        this.imageView = imagem;
        this.titleText = view;
        this.subtitleText = view1;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setIcon(Drawable icon);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitle(String title);
}
