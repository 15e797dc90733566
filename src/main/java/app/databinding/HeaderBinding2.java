/*
 * Holds a header's nested ToggleBinding, icon and label, plus a bindable title, subtitle,
 * visibility flag and click listener for a subclass to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @Bindable
    public Boolean mVisible;
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final ToggleBinding toggleBinding;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView labelView;

    /**
     * Only the toggle binding, icon and label become fields; the divider view passed in is not
     * kept.
     */
    public HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, ToggleBinding toggleBinding, AppCompatImageView iconView, TextView labelView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleBinding = toggleBinding;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
