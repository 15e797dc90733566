/*
 * Abstract data-binding base for one benefit row: it keeps final references to the row's icon,
 * title, subtitle, value and date views and one bindable Benefit that a concrete subclass assigns
 * through setBenefit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.Benefit;

public abstract class BenefitItemBinding extends ViewDataBinding {
    @Bindable
    public Benefit mBenefit;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView dateView;

    /**
     * Passes the root and local field count to ViewDataBinding and sets the five row views once
     * into final fields.
     */
    public BenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView iconView,
        TextView titleView, TextView subtitleView, TextView valueView, TextView dateView, View topSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.dateView = dateView;
    }
    public abstract void setBenefit(Benefit Benefit);

}
