/*
 * Binds a registration summary screen to a SyriRioRegisterViewModel.Presentation, which fills
 * three status views, the action button and the description text, and to the view model itself,
 * which handles clicks. Setters record a dirty bit and request a rebind; executeBindings consumes
 * the bits, wiring four click listeners on a full refresh and pushing presentation values when the
 * presentation or everything is dirty. Each click tracks an analytics event and posts an event or
 * starts submission through the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.AnalyticsEvent;
import callback.ClickHandler;
import app.freight.ocr.SyriRioRegisterViewModel;
import app.ui.binding3.BindingAdapters;
import app.userdata.review.UserDataReviewViewModel;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.info.CustomStatusView;

import widget.SlotStatus;

public class FreightSignupConfirmBinding extends StatusDetailBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The sub title has an id but no binding expression; mapBindings puts it in slot 6.
        sViewsWithIds.put(R.id.fragment_freight_contract_txt_sub_title, 6);
    }

    /**
     * Each listener carries its own index (identity 1, vehicle 2, payment 3, submit 4) that
     * selects a case in _internalCallbackOnClick.
     */
    public final View.OnClickListener identityClickListener;
    public final View.OnClickListener paymentClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener vehicleClickListener;

    /**
     * Bit 1 is the presentation, bit 2 the view model, bit 4 a full refresh; -1 keeps everything
     * pending until invalidateAll stores 4.
     */
    public long dirtyFlags = -1;

    public FreightSignupConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FreightSignupConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[5],
                (CustomStatusView) bindings[4],
                (CustomStatusView) bindings[3],
                (CustomStatusView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[1]);
        actionButton.setTag(null);
        firstStatus.setTag(null);
        secondStatus.setTag(null);
        thirdStatus.setTag(null);
        descriptionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        identityClickListener = new ClickHandler(this, 1);
        paymentClickListener = new ClickHandler(this, 3);
        submitClickListener = new ClickHandler(this, 4);
        vehicleClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * nullFallback is always false, so each case acts only when mStatusInfo is set and otherwise
     * ignores the click.
     */
    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        boolean nullFallback = false;
        SyriRioRegisterViewModel viewModel;

        switch (index) {
            case 1: // Click Identity
                viewModel = mStatusInfo;
                if ((viewModel != null ? true : nullFallback)) {
                    viewModel.getAnalytics().trackEvent(AnalyticsEvent.FREIGHT_SIGNUPIDENTITY_CONFIRM_CLICK, java.util.Collections.emptyMap());
                    // Identity does not use getEvents: it sets NavigateBack on the user control's
                    // ui state. setValue here runs on the main thread, where click callbacks
                    // arrive, as LiveData requires.
                    viewModel.getSyriRioUserControl().getUiState()
                            .setValue(UserDataReviewViewModel.UiState.NavigateBack.INSTANCE);
                }
                break;
            case 2: // Click Vehicle
                viewModel = mStatusInfo;
                if ((viewModel != null ? true : nullFallback)) {
                    viewModel.getAnalytics().trackEvent(AnalyticsEvent.FREIGHT_SIGNUPVEHICLE_CONFIRM_CLICK, java.util.Collections.emptyMap());
                    // Vehicle and payment share the events LiveData, posting OpenGalleryEvent and
                    // ConfirmEvent respectively.
                    viewModel.getEvents().setValue(SyriRioRegisterViewModel.Event.OpenGalleryEvent.INSTANCE);
                }
                break;
            case 3: // Click Payment
                viewModel = mStatusInfo;
                if ((viewModel != null ? true : nullFallback)) {
                    viewModel.getAnalytics().trackEvent(AnalyticsEvent.FREIGHT_SIGNUPPAYMENT_CONFIRM_CLICK, java.util.Collections.emptyMap());
                    viewModel.getEvents().setValue(SyriRioRegisterViewModel.Event.ConfirmEvent.INSTANCE);
                }
                break;
            case 4: // Click Submit
                viewModel = mStatusInfo;
                if ((viewModel != null ? true : nullFallback)) {
                    // Submit starts registration before tracking; an exception from submitRegister
                    // skips the analytics event.
                    viewModel.submitRegister();
                    viewModel.getAnalytics().trackEvent(AnalyticsEvent.FREIGHT_SIGNUP_SUBMIT_CLICK, java.util.Collections.emptyMap());
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a concurrent setter's bit waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SlotStatus slotStatusPayment = null;
        SyriRioRegisterViewModel.Presentation presentation = mStatusDetail;
        SlotStatus slotStatusPayment1 = null;
        SlotStatus slotStatusPayment2 = null;
        String btnText = null;

        boolean isBtnLoading = false;
        boolean isEnabledBtn = false;

        // A null presentation keeps the defaults, so the value block below clears all three
        // statuses and the text and passes false for loading and enabled.
        if ((dirtyFlags & 5) != 0 && presentation != null) {
            slotStatusPayment1 = presentation.getStatusPaymentData();
            slotStatusPayment2 = presentation.getStatusTruckData();
            slotStatusPayment = presentation.getStatusUserData();
            btnText = presentation.getRegisterTitle();
            isBtnLoading = presentation.getLoading();
            isEnabledBtn = presentation.isValidButton();
        }

        // Full refresh only: the action button submits, firstStatus opens payment, secondStatus
        // vehicle and thirdStatus identity.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setClickListener(actionButton, submitClickListener);
            BindingAdapters.setClickListener(firstStatus, paymentClickListener);
            BindingAdapters.setClickListener(secondStatus, vehicleClickListener);
            BindingAdapters.setClickListener(thirdStatus, identityClickListener);
        }

        // Example: setStatusDetail sets bit 1, 1 & 5 is 1, so these values refresh; setStatusInfo
        // alone sets bit 2, 2 & 5 is 0 and nothing is redrawn.
        if ((dirtyFlags & 5) != 0) {
            actionButton.setLoading(isBtnLoading);
            actionButton.applyEnabledAlpha(isEnabledBtn);

            // firstStatus shows payment data, secondStatus truck data and thirdStatus user data,
            // matching the click wiring above.
            firstStatus.setStatus(slotStatusPayment1);
            secondStatus.setStatus(slotStatusPayment2);
            thirdStatus.setStatus(slotStatusPayment);

            TextViewBindingAdapter.setText(descriptionText, btnText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the bits with 4; since 4 also matches mask 5, a full refresh re-reads the
     * presentation as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Routes id 125 to the presentation and 195 to the view model; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean dataChanged = true;
        if (125 == variableId) {
            setStatusDetail((SyriRioRegisterViewModel.Presentation) variable);
        }
        else if (195 == variableId) {
            setStatusInfo((SyriRioRegisterViewModel) variable);
        }
        else {
            dataChanged = false;
        }
        return dataChanged;
    }

    /**
     * Stores before flagging bit 1 so the requested rebind sees the new presentation.
     */
    @Override
    public void setStatusDetail(SyriRioRegisterViewModel.Presentation statusDetail) {
        this.mStatusDetail = statusDetail;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    /**
     * Bit 2 drives no view; mStatusInfo is read only when a click arrives.
     */
    @Override
    public void setStatusInfo(SyriRioRegisterViewModel statusInfo) {
        this.mStatusInfo = statusInfo;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * No observed local fields exist, so no field change is handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
