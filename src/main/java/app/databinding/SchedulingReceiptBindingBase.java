/*
 * Gives the receipt binding its image, thirteen text views and the toolbar object as public
 * finals. It also holds the travel shown as a @Bindable field. Reads go through getTravel; writing
 * is left to a subclass's setTravel. The constructor receives every view of the layout
 * positionally and discards those it does not keep.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.travel.Travel;

/**
 * Base of fragment_scheduling_receipt's binding (SchedulingReceiptBinding): the receipt's icon,
 * the bound texts, the included toolbar and the travel shown. Parameters in the order the
 * binding passes them; the labels, dividers and guidelines are taken in but not kept.
 */
public abstract class SchedulingReceiptBindingBase extends ViewDataBinding {
    /**
     * The receipt's image view, kept as passed.
     */
    public final AppCompatImageView icon;
    public final TextView arrivalDateText;
    public final TextView carrierText;
    public final TextView clientNameText;
    public final TextView dateText;
    public final TextView externalIdText;
    public final TextView limitSizeText;
    public final TextView plateText;
    public final TextView productNameText;
    public final TextView quantityText;
    public final TextView terminalNameText;
    public final TextView terminalOrientationText;
    public final TextView toleranceText;
    public final TextView truckDriverText;
    /**
     * Kept as passed, after the dividers, in the position the constructor receives it.
     */
    public final ToolbarBinding3 toolbar;

    @Bindable
    public Travel mTravel;

    /**
     * All parameters are positional and must follow the order the subclass passes from its view
     * map. Swapping two TextView arguments would still compile but fill the wrong field.
     */
    public SchedulingReceiptBindingBase(Object bindingComponent, View root, int localFieldCount,
            Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView icon,
            TextView arrivalAtTerminalLabel, TextView arrivalDateText, TextView clientLabel,
            TextView carrierText, TextView clientNameText, TextView dateText, TextView externalIdText,
            TextView limitSizeText, TextView orientationTitle, TextView plateText,
            TextView productNameText, TextView quantityText, TextView terminalLabel,
            TextView terminalNameText, TextView terminalOrientationText, TextView toleranceText,
            TextView travelLabel, TextView truckDriverLabel, TextView truckDriverText,
            TextView vehicleLabel, View dividerArrivalAt, View dividerClient, View dividerId,
            View dividerTerminal, View dividerTravel, View dividerVehicle, ToolbarBinding3 toolbar,
            View truckDriverDivider) {
        // Forwards the local field count so the base binding can track that many observed fields.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.arrivalDateText = arrivalDateText;
        this.carrierText = carrierText;
        this.clientNameText = clientNameText;
        this.dateText = dateText;
        this.externalIdText = externalIdText;
        this.limitSizeText = limitSizeText;
        this.plateText = plateText;
        this.productNameText = productNameText;
        this.quantityText = quantityText;
        this.terminalNameText = terminalNameText;
        this.terminalOrientationText = terminalOrientationText;
        this.toleranceText = toleranceText;
        this.truckDriverText = truckDriverText;
        this.toolbar = toolbar;
    }

    /**
     * Returns the last travel stored, or null if none has been set yet.
     */
    public Travel getTravel() {
        return mTravel;
    }

    /**
     * The subclass decides how a travel reaches the text views and when a rebind is requested.
     */
    public abstract void setTravel(Travel travel);
}
