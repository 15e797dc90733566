/*
 * Declares the views of a payment dialog, a call button plus title and phone labels, and one
 * bindable PaymentNumberViewModel that a subclass binds through setPayment.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.paymentnumber.PaymentNumberViewModel;

public abstract class PaymentDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton callButton;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView phoneLabel;
    /**
     * Null until setPayment runs, so bindings that read it must allow for that.
     */
    @Bindable
    public PaymentNumberViewModel payment;

    /**
     * Positional arguments: the three text views share a type, so their order must match the
     * caller.
     */
    public PaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton callButton, Guideline guidelineLeft,
                                Guideline guidelineRight, AppCompatTextView titleLabel,
                                AppCompatTextView errorDescription, AppCompatTextView phoneLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.titleLabel = titleLabel;
        this.phoneLabel = phoneLabel;
    }

    public abstract void setPayment(@Nullable PaymentNumberViewModel payment);
}
