/*
 * Binds a payment dialog to a PaymentNumberViewModel. The title gets a fixed error string in bold,
 * and the phone label shows a number read from the view model's remote config, underlined, bold
 * and clickable. Setting the payment flags bit 0x1 and a full invalidation flags 0x2;
 * executeBindings reapplies the fixed styling only on a full invalidation but the phone text on
 * either. A tap on the phone label reaches onClick, the ClickHandler.Listener callback, which logs
 * an analytics event and posts an OpenPhoneToCall event carrying the number.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callback.ClickHandler;
import app.freight.paymentnumber.PaymentNumberViewModel;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import app.util2.AppUtils2;

public class PaymentDialogBindingImpl extends PaymentDialogBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        // Views without expressions are found by id at indexes 3 to 6; index 0 is the root and
        // indexes 1 and 2 are the title and phone labels found by tag, seven views in all.
        viewIdsMap.put(R.id.tv_dialog_hint, 3);
        viewIdsMap.put(R.id.bt_dialog_positive, 4);
        viewIdsMap.put(R.id.guideline_left, 5);
        viewIdsMap.put(R.id.guideline_right, 6);
    }

    /**
     * Built once with source id 1 and reused across rebinds, so the phone label keeps a single
     * listener.
     */
    public final View.OnClickListener callClickListener;
    public long dirtyFlags = -1L;

    public PaymentDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdsMap));
    }

    private PaymentDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // bindings[1] is the title, bindings[2] the phone label, bindings[3] the hint passed as
        // errorDescription, and bindings[4] the call button.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleLabel.setTag(null);
        this.phoneLabel.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to attach.
        callClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, yet a rebind both restyles the views and, through mask 0x3,
            // recomputes the phone text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (195 == variableId) {
            setPayment((PaymentNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayment(@Nullable PaymentNumberViewModel Payment) {
        this.payment = Payment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentNumberViewModel paymentViewModel = payment;
        String phoneNumberPagbemPhoneNumber = null;
        String phoneNumberPhoneLabelAndroidStringFreightPaymentPhoneNumberPhoneNumberPagbemPhoneNumber = null;

        // Mask 0x3 is true for a new payment (0x1) or a full refresh (0x2); with a null payment
        // the number stays null and is still passed to the format string.
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentViewModel != null) {
                phoneNumberPagbemPhoneNumber = paymentViewModel.getRemoteConfig().getString("pagbem_phone_number");
            }
            phoneNumberPhoneLabelAndroidStringFreightPaymentPhoneNumberPhoneNumberPagbemPhoneNumber = phoneLabel.getResources().getString(R.string.freight_payment_phone_number, phoneNumberPagbemPhoneNumber);
        }
        // Styling and the click listener do not depend on the payment, so they are reapplied only
        // on a full invalidation, not after each setPayment.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, this.titleLabel.getResources().getString(R.string.error_title));
            TextViewBindingAdaptersKt.setFontFamilyType(this.titleLabel, FontType.BOLD);
            BindingAdapters.setOnClick(this.phoneLabel, callClickListener);
            TextViewBindingAdaptersKt.setEnableUnderline(this.phoneLabel, Boolean.TRUE);
            TextViewBindingAdaptersKt.setFontFamilyType(this.phoneLabel, FontType.BOLD);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.phoneLabel, phoneNumberPhoneLabelAndroidStringFreightPaymentPhoneNumberPhoneNumberPagbemPhoneNumber);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean paymentJavaLangObjectNull = false;
        PaymentNumberViewModel paymentViewModel = payment;

        paymentJavaLangObjectNull = (paymentViewModel) != (null);
        // With no payment bound the tap does nothing; the number is read again from remote config
        // at tap time and is not taken from the label text.
        if (paymentJavaLangObjectNull) {
            paymentViewModel.getAnalytics().trackEvent(AnalyticsEvent.FREIGHT_PAYMENTBLOCKEDCARD_CALL_CLICK, java.util.Collections.emptyMap());
            paymentViewModel.getEvents().setValue(new PaymentNumberViewModel.PaymentNumberEvent.OpenPhoneToCall(AppUtils2.INSTANCE.stripFormatting(paymentViewModel.getRemoteConfig().getString("pagbem_phone_number"))));
        }
    }
}
