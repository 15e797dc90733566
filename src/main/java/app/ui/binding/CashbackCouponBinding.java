/*
 * Exposes the views of a cashback coupon layout as non-null final fields: a progress button, the
 * enclosing constraint container and a currency cashback view. Screen code can reach them after
 * inflation without look-ups.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.cashback.ui.CurrencyCashBackView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class CashbackCouponBinding extends ViewDataBinding {

    @NonNull
    public final ProgressButton generateCouponButton;
    @NonNull
    public final ConstraintLayout couponContainer;
    @NonNull
    public final CurrencyCashBackView cashBackView;
    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
     * three of the passed views as fields.
     */
    public CashbackCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressButton generateCouponButton, ConstraintLayout couponContainer, Guideline guidelineLeft, Guideline guidelineRight, AppCompatTextView titleText, CurrencyCashBackView cashBackView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generateCouponButton = generateCouponButton;
        this.couponContainer = couponContainer;
        this.cashBackView = cashBackView;
    }

}
