/*
 * Fills a scrolling layout with values from a travel and its shipping order, plus a remote-action
 * button, an included title row and two included rows that take a message and two click listeners.
 * Five inputs each own a dirty bit: message 0x8, travel 0x10, secondaryClickListener 0x20,
 * actionState 0x40 and primaryClickListener 0x80. setVariable or the setters set that bit before
 * requesting a rebind. executeBindings reads and clears the flags, rebuilds only the views whose
 * mask matches, then flushes the three included bindings. invalidateAll sets the constant bit
 * 0x100, which every mask contains, and invalidates those bindings as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.ProductUnit;
import br.com.dalderia.domain.model.RemoteAction;
import br.com.dalderia.domain.model.travel.ShippingOrder;
import br.com.dalderia.domain.model.travel.Travel;
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton;
import androidx.appcompat.content.res.AppCompatResources;

public class TravelShippingOrderBinding extends TravelBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /* flag mapping
        flag 0 (0x1L): priceBinding
        flag 1 (0x2L): actionsBinding
        flag 2 (0x4L): titleContainer
        flag 3 (0x8L): message
        flag 4 (0x10L): travel
        flag 5 (0x20L): secondaryClickListener
        flag 6 (0x40L): actionState
        flag 7 (0x80L): primaryClickListener
        flag 8 (0x100L): constant bindings
      flag mapping end*/
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // 27 slots: the ConstraintLayout at 1 includes view_icon_title into 17, the LinearLayout
        // at 3 includes two layouts into 18 and 19, and VIEW_IDS fills 20 to 26. The other slots
        // up to 16 are views whose tags the constructor then clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"view_icon_title"}, new int[]{17}, new int[]{R.layout.view_icon_title});
        sIncludes.setIncludes(3, new String[]{"view_container_icon_text", "view_container_term_text"}, new int[]{18, 19}, new int[]{R.layout.view_container_icon_text, R.layout.view_container_term_text});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view, 20);
        VIEW_IDS.put(R.id.card_date, 21);
        VIEW_IDS.put(R.id.tv_date_title, 22);
        VIEW_IDS.put(R.id.view_divider, 23);
        VIEW_IDS.put(R.id.view_divider_bottom, 24);
        VIEW_IDS.put(R.id.guideline_left, 25);
        VIEW_IDS.put(R.id.guideline_right, 26);
    }

    public TravelShippingOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, VIEW_IDS));
    }
    private TravelShippingOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2 for priceBinding,
        // actionsBinding and titleContainer, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (RemoteActionButton) bindings[16]
                , (CardView) bindings[21]
                , (Guideline) bindings[25]
                , (Guideline) bindings[26]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (View) bindings[20]
                , (View) bindings[23]
                , (View) bindings[24]
                , (ActionItemBinding) bindings[18]
                , (ViewContainerTermTextBinding) bindings[19]
                , (IconTextBinding2) bindings[17]
                );
        // Clears the tags through which mapBindings located these views.
        this.actionButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.addressText.setTag(null);
        this.emissionDate.setTag(null);
        this.chargingDate.setTag(null);
        this.chargingDay.setTag(null);
        this.documentView.setTag(null);
        this.freightAmountView.setTag(null);
        this.infoIcon.setTag(null);
        this.localView.setTag(null);
        this.plateNumberView.setTag(null);
        this.productNameView.setTag(null);
        this.productQuantityView.setTag(null);
        this.stayAmountView.setTag(null);
        this.truckDriverNameView.setTag(null);
        // Registers the three included bindings as children so they rebind along with this one.
        setContainedBinding(this.priceBinding);
        setContainedBinding(this.actionsBinding);
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setter running during the rebind sets bits
            // for the next pass rather than losing them.
            mDirtyFlags = 0;
        }
        String message = mMessage;
        ShippingOrder shippingOrder = null;
        String shippingOrderDate = null;
        String freightAmountText = null;
        Travel travel = mTravel;
        String travelFreightAmount = null;
        View.OnClickListener secondaryIcon = mSecondaryClickListener;
        RemoteActionButton.RemoteActionListener actionState = mActionState;
        String productQuantityvariableLabel = null;
        String travelProductQuantity = null;
        String productQuantityText = null;
        String chargingDate = null;
        String chargingDay = null;
        String travelDocument = null;
        View.OnClickListener primaryIcon = mPrimaryClickListener;
        String travelPlateNumber = null;
        boolean showMessage = false;
        String local = null;
        RemoteAction action = null;
        String address = null;
        String stayAmountTitle = null;
        String travelProductName = null;
        boolean travelShowStay = false;
        String travelTruckDriverName = null;
        ProductUnit productUnit = null;
        String travelStayAmount = null;
        String shippingOrderTime = null;

        // 0x108 joins the message bit 0x8 with the constant bit 0x100. showMessage is true exactly
        // when message is non-null.
        if ((dirtyFlags & 0x108L) != 0) {
            if (message != null) {
                showMessage = true;
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // With a null travel, every travel value below stays null and travelShowStay stays
            // false, yet the resource strings are still formatted, with null arguments.
            if (travel != null) {
                // read travel.freightAmountFormat()
                travelFreightAmount = travel.freightAmountFormat();
                // read travel.getProductName()
                travelProductName = travel.getProductName();
                // read travel.getProductQuantity()
                travelProductQuantity = travel.getProductQuantity();
                // read travel.getTruckDriverName()
                travelTruckDriverName = travel.getTruckDriverName();
                // read travel.getPlateNumber()
                travelPlateNumber = travel.getPlateNumber();
                // read travel.showStay()
                travelShowStay = travel.showStay();
                // read travel.getShippingOrder()
                shippingOrder = travel.getShippingOrder();
                // read travel.stayAmountFormat()
                travelStayAmount = travel.stayAmountFormat();
                // read travel.cpfMasked()
                travelDocument = travel.cpfMasked();
                // read travel.getProductUnit()
                productUnit = travel.getProductUnit();
            }

            // read @string/freight_amount
            freightAmountText = this.freightAmountView.getResources().getString(R.string.freight_amount, travelFreightAmount);
            // read @string/freight_stay_amount
            stayAmountTitle = this.stayAmountView.getResources().getString(R.string.freight_stay_amount, travelStayAmount);

            // shippingOrderDate first holds the emission date alone, then is replaced by the
            // shipping_order_date string built from that date and shippingOrderTime.
            if (shippingOrder != null) {
                // read travel.shippingOrder.emissionDateFormat()
                shippingOrderDate = shippingOrder.emissionDateFormat();
                // read travel.shippingOrder.emissionDateTimeFormat()
                shippingOrderTime = shippingOrder.emissionDateTimeFormat();
                // read travel.shippingOrder.chargingDayOfWeek()
                chargingDay = shippingOrder.chargingDayOfWeek();
                // read travel.shippingOrder.action
                action = shippingOrder.getAction();
                // read travel.shippingOrder.address
                address = shippingOrder.getAddress();
                // read travel.shippingOrder.local
                local = shippingOrder.getLocal();
                // read travel.shippingOrder.chargingDateFormat()
                chargingDate = shippingOrder.chargingDateFormat();
            }

            // The unit's custom name feeds the travel_product_quantity string, which becomes the
            // label argument for productQuantityView, with the quantity as its value.
            if (productUnit != null) {
                // read travel.productUnit.customName
                productQuantityvariableLabel = productUnit.getCustomName();
            }
            // read @string/shipping_order_date
            shippingOrderDate = this.emissionDate.getResources().getString(R.string.shipping_order_date, shippingOrderDate, shippingOrderTime);
            // read @string/travel_product_quantity
            productQuantityText = this.productQuantityView.getResources().getString(R.string.travel_product_quantity, productQuantityvariableLabel);
        }
        // 0x140 joins the actionState bit 0x40 with 0x100. For example, flags of 0x40 after
        // setActionState alone pass this test and fail 0x110, 0x108, 0x180 and 0x120, so only the
        // listener is rebound.
        if ((dirtyFlags & 0x140L) != 0) {
            this.actionButton.setActionListener(actionState);
        }
        // All travel-derived views are set in this one block. freightAmountView's value is the
        // already formatted freight_amount string, under the freight_amount_to_receive label.
        if ((dirtyFlags & 0x110L) != 0) {
            this.actionButton.setRemoteAction(action);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.addressText, this.addressText.getResources().getString(R.string.shipping_order_address), address);
            TextViewBindingAdapter.setText(this.emissionDate, shippingOrderDate);
            TextViewBindingAdapter.setText(this.chargingDate, chargingDate);
            TextViewBindingAdapter.setText(this.chargingDay, chargingDay);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.documentView, this.documentView.getResources().getString(R.string.travel_document), travelDocument);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.freightAmountView, this.freightAmountView.getResources().getString(R.string.freight_amount_to_receive), freightAmountText);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.localView, this.localView.getResources().getString(R.string.local), local);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.plateNumberView, this.plateNumberView.getResources().getString(R.string.travel_plate_number), travelPlateNumber);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.productNameView, this.productNameView.getResources().getString(R.string.travel_product_name), travelProductName);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.productQuantityView, productQuantityText, travelProductQuantity);
            // showWithScaleAnimation receives travelShowStay before the stay label and value are
            // set on the same view.
            BindingAdapters.showWithScaleAnimation(this.stayAmountView, travelShowStay);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.stayAmountView, this.stayAmountView.getResources().getString(R.string.freight_confirm_match_stay), stayAmountTitle);
            TextViewBindingAdaptersKt.setBoldLabelAndNormal(this.truckDriverNameView, this.truckDriverNameView.getResources().getString(R.string.travel_truck_driver_name), travelTruckDriverName);
        }
        // Reached on its own only through invalidateAll's 0x100, so the icons, both rows' enabled
        // state and the title content are not reset on ordinary value changes.
        if ((dirtyFlags & 0x100L) != 0) {
            // constant bindings, applied only on a full rebind
            TextViewBindingAdaptersKt.setCompoundIcons(this.emissionDate,
                    AppCompatResources.getDrawable(this.emissionDate.getContext(), R.drawable.ic_clock_light_grey), null,
                    this.emissionDate.getResources().getDimension(R.dimen.margin_16));
            TextViewBindingAdaptersKt.setCompoundIcons(this.infoIcon,
                    AppCompatResources.getDrawable(this.infoIcon.getContext(), R.drawable.ic_small_info), null,
                    this.infoIcon.getResources().getDimension(R.dimen.margin_24));
            this.priceBinding.setEnabled(Boolean.TRUE);
            this.actionsBinding.setEnabled(Boolean.TRUE);
            this.titleContainer.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_medium_file));
            this.titleContainer.setText(getRoot().getResources().getString(R.string.shipping_order_title));
        }
        // 0x180 joins the primaryClickListener bit 0x80 with 0x100. The listener goes to
        // priceBinding, the same row that takes the message.
        if ((dirtyFlags & 0x180L) != 0) {
            this.priceBinding.setClickListener(primaryIcon);
        }
        // Passes showMessage to setVisible for priceBinding's root and sets the message as that
        // row's label.
        if ((dirtyFlags & 0x108L) != 0) {
            BindingAdapters.setVisible(this.priceBinding.getRoot(), showMessage);
            this.priceBinding.setLabel(message);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.actionsBinding.setClickListener(secondaryIcon);
        }
        // Child bindings are flushed last, after every value meant for them has been set above, so
        // those values take effect in this pass.
        executeBindingsOn(this.titleContainer);
        executeBindingsOn(this.priceBinding);
        executeBindingsOn(this.actionsBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        // Each included binding keeps its own flags, so each is invalidated separately.
        titleContainer.invalidateAll();
        priceBinding.invalidateAll();
        actionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while this binding or any included binding still has work.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        if (actionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the superclass order: 0 priceBinding, 1 actionsBinding, 2
        // titleContainer. Each handler sets its own bit for field id 0 only.
        switch (localFieldId) {
            case 0 :
                return onChangePriceBinding((ActionItemBinding) object, fieldId);
            case 1 :
                return onChangeActionsBinding((ViewContainerTermTextBinding) object, fieldId);
            case 2 :
                return onChangeTitleContainer((IconTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceBinding(ActionItemBinding priceBinding, int fieldId) {
        // Setting bit 0x1 keeps hasPendingBindings true until the next executeBindings clears the
        // flags.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsBinding(ViewContainerTermTextBinding actionsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(IconTextBinding2 titleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Message (175) and primaryClickListener (101) are stored here directly, and the other
        // three go through their setters. Each path sets the input's bit, notifies observers with
        // the same id and requests a rebind. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false.
        if (175 == variableId) {
            this.mMessage = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(175);
            super.requestRebind();
        }
        else if (182 == variableId) {
            setTravel((Travel) variable);
        }
        else if (109 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setActionState((RemoteActionButton.RemoteActionListener) variable);
        }
        else if (101 == variableId) {
            this.mPrimaryClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTravel(@Nullable Travel travel) {
        this.mTravel = travel;
        synchronized(this) {
            // Bit 0x10 matches the travel mask 0x110. For example, from clear flags this leaves
            // 0x10, and the next pass runs only the two travel-derived blocks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener) {
        this.mSecondaryClickListener = secondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setActionState(@Nullable RemoteActionButton.RemoteActionListener actionState) {
        this.mActionState = actionState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
        priceBinding.setLifecycleOwner(lifecycleOwner);
        actionsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
