/*
 * Holds the views and the presentation slot of a token payment screen for a data-binding subclass
 * to fill. The subclass hands the layout's views to the constructor, which keeps the root
 * container, the scroll view and the two text views that show the payment and the token. The
 * subclass's setViewModel stores the presentation in mViewModel and schedules a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.token.ui.FormPayingGasStationViewModel;

public abstract class AbstractTokenPaymentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tokenView;
    @Bindable
    public FormPayingGasStationViewModel.Presentation mViewModel;

    public AbstractTokenPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , androidx.constraintlayout.widget.Guideline guidelineLeft
        , androidx.constraintlayout.widget.Guideline guidelineRight
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView tvPayment
        , androidx.appcompat.widget.AppCompatTextView tvPaymentMethod
        , androidx.appcompat.widget.AppCompatTextView tvCardChange
        , androidx.appcompat.widget.AppCompatTextView tvToken
        , androidx.appcompat.widget.AppCompatTextView tvTokenInfo
        , android.view.View viewBackground
        , android.view.View viewDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.scrollView = scrollView;
        // The payment field takes the tvPaymentMethod argument, not tvPayment, and the token field
        // takes tvTokenInfo, not tvToken; the subclass writes its texts into these two views, so
        // swapping the arguments would put the texts in the wrong place.
        this.paymentView = tvPaymentMethod;
        this.tokenView = tvTokenInfo;
    }
    public abstract void setViewModel(@Nullable FormPayingGasStationViewModel.Presentation ViewModel);

}
