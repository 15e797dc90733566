package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressLineView;

/**
 * Base of a quota row (item_quota_trader_result): the day, the tons available and a progress line
 * coloured by the quota's status. The adapter fills the views; there are no variables.
 */
public abstract class QuotaBindingBase extends ViewDataBinding {
    public final ProgressLineView progressLine;
    public final TextView titleView;
    public final TextView valueView;

    public QuotaBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressLineView progressLine, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLine = progressLine;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
