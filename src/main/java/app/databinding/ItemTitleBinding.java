/*
 * Abstract binding for a list item with an icon, a title and a subtitle. The title text and a
 * click listener are bindable variables whose setters the concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Bindable click-listener variable; setClickListener is the abstract setter for it.
     */
    @Bindable public View.OnClickListener mClickListener;

    @Bindable public String mTitle;

    /**
     * Each view argument is stored in the field of the same name.
     */
    public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String Title);

    public abstract void setClickListener(View.OnClickListener ClickListener);


}
