/*
 * Declares the card binding's contract: three bindable values (text, icon and click listener) kept
 * in public fields and changed through abstract setters, plus final references to the card's root
 * layout, icon view and title view that a concrete subclass passes in.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {
    @Bindable
    public String mText;

    @Bindable
    public Drawable mIcon;

    @Bindable
    public View.OnClickListener mClickListener;

    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * Subclasses pass the mapped views here, so the three view references stay fixed for the
     * binding's lifetime while the bindable fields change through the setters.
     */
    public ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout rootLayout, AppCompatImageView iconView,
                             TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setText(String text);

    public abstract void setIcon(Drawable icon);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
