/*
 * Exposes a card layout's button and two text views, and carries four bindable values: a click
 * listener, a title, a subtitle and a selected flag. A concrete subclass must implement the
 * abstract setters that push these values into the views, and the getters only read back whatever
 * is stored in the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;

    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public String mSubtitle;
    @Bindable
    public boolean mSelected;
    @Bindable
    public String mTitle;

    /**
     * Only actionButton keeps its own name. textView2 becomes titleView and textViewIndicator
     * becomes subtitleView, while the guidelines, imageView and View6 are not stored.
     */
    public ButtonCardBinding(Object _bindingComponent,
                             View _root,
                             int _localFieldCount,
                             AppCompatButton actionButton,
                             Guideline bottomGuideline,
                             Guideline startGuideline,
                             AppCompatImageView imageView,
                             TextView textView2,
                             TextView textViewIndicator,
                             TextView View6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = textView2;
        this.subtitleView = textViewIndicator;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setSubtitle(String subtitle);

    public abstract void setSelected(boolean selected);

    public abstract void setTitle(String title);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * mSelected is a primitive, so this returns false before any value is stored, while the other
     * getters return null.
     */
    public boolean getSelected() {
        return mSelected;
    }

    public String getTitle() {
        return mTitle;
    }

}
