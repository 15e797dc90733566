/*
 * Binds a scheduling receipt screen to a single Travel variable. The screen shows labelled rows
 * for carrier, client, arrival date, plate, product, quantity, size limits, terminal, tolerance
 * and driver, plus an icon and an included toolbar. setTravel stores the travel, sets bit 0x2
 * under the lock and schedules a rebind; invalidateAll sets 0x4 and also invalidates the toolbar.
 * executeBindings takes and clears the flags, then copies the travel and its scheduling into
 * locals. It builds the composite strings from resources, writes every text view, sets up the
 * toolbar on the first pass only, and finally runs the toolbar's own bindings.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.ui.binding3.setBoldLabelAndNormal
import app.ui.binding3.setHtmlText
import image.loadImage
import br.com.dalderia.R
import br.com.dalderia.domain.model.ProductUnit
import br.com.dalderia.domain.model.travel.Scheduling
import br.com.dalderia.domain.model.travel.Travel

/**
 * Each argument casts one slot of the 32-slot array from mapBindings into the order the base class
 * expects; slot 0 is the root layout and slot 15 the included toolbar.
 */
class SchedulingReceiptBinding private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : SchedulingReceiptBindingBase(component,
        view,
        1,
        os[30] as Guideline?,
        os[31] as Guideline?,
        os[1] as AppCompatImageView?,
        os[27] as TextView?,
        os[9] as TextView?,
        os[19] as TextView?,
        os[6] as TextView?,
        os[12] as TextView?,
        os[3] as TextView?,
        os[2] as TextView?,
        os[14] as TextView?,
        os[29] as TextView?,
        os[11] as TextView?,
        os[8] as TextView?,
        os[10] as TextView?,
        os[17] as TextView?,
        os[5] as TextView?,
        os[4] as TextView?,
        os[13] as TextView?,
        os[23] as TextView?,
        os[21] as TextView?,
        os[7] as TextView?,
        os[25] as TextView?,
        os[28] as View?,
        os[20] as View?,
        os[16] as View?,
        os[18] as View?,
        os[24] as View?,
        os[26] as View?,
        os[15] as ToolbarBinding3?,
        os[22] as View?) {
    /**
     * Starts with every bit set, but init replaces it with 0x4 through invalidateAll. Bit 0x1, set
     * when the toolbar reports a change, is not tested by any branch of executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        // Clears the binding tags that mapBindings used to locate these views.
        this.icon.setTag(null)
        (os[0] as CoordinatorLayout).setTag(null)
        this.carrierText.setTag(null)
        this.clientNameText.setTag(null)
        this.arrivalDateText.setTag(null)
        this.dateText.setTag(null)
        this.externalIdText.setTag(null)
        this.terminalOrientationText.setTag(null)
        this.plateText.setTag(null)
        this.productNameText.setTag(null)
        this.quantityText.setTag(null)
        this.limitSizeText.setTag(null)
        this.terminalNameText.setTag(null)
        this.toleranceText.setTag(null)
        this.truckDriverText.setTag(null)
        // Makes toolbar field changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Uses 32 slots: the toolbar include sits in 15, slots 16 to 31 are found by id and the rest
     * by layout tag.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 32, sIncludes, sViewsWithIds))

    /**
     * 0x4 satisfies both the 0x6 and 0x4 masks, so one call rebuilds every row and the toolbar
     * setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        toolbar.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true while this binding or the included toolbar still has work to apply.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only id 182 is accepted and passed to setTravel; every other id yields false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (182 == variableId) {
            setTravel(variable as Travel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * A null travel is allowed; the next pass then fills every row from null locals.
     */
    override fun setTravel(Travel: Travel?) {
        this.mTravel = Travel
        synchronized(this) {
            mDirtyFlags =
                mDirtyFlags or 0x2
        }
        notifyPropertyChanged(182)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only local field 0, the toolbar, is observed; any other id returns false and causes no
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return toolbar(`object` as ToolbarBinding3, fieldId)
        }
        return false
    }

    /**
     * Field id 0 marks bit 0x1 and returns true so a rebind follows; other field ids are ignored.
     */
    private fun toolbar(Toolbar: ToolbarBinding3, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags =
                    mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Taking and clearing the flags under the lock means a setTravel that runs during this
        // pass sets new bits and triggers another pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // The travel is read once, so the whole pass works from one travel even if setTravel runs
        // meanwhile.
        val travel = mTravel
        // Every value starts as null, so a null travel or scheduling binds nulls rather than
        // values left over from an earlier pass.
        var productName: String? = null
        var truckDriverName: String? = null
        var plateNumber: String? = null
        var carrierName: String? = null
        var terminalOrientation: String? = null
        var externalId: String? = null
        var dateFormat: String? = null
        var terminalDescription: String? = null
        var clientName: String? = null
        var dateValue: String? = null
        var quantityValue: String? = null
        var toleranceValue: String? = null
        var limitSizeValue: String? = null
        // 0x2: travel changed, 0x4: first binding
        if ((dirtyFlags and 0x6L) != 0L) {
            var productQuantity: String? = null
            var productUnit: ProductUnit? = null
            var scheduling: Scheduling? = null
            // With a null travel, scheduling also stays null, so every value derived below is
            // built from nulls.
            if (travel != null) {
                productName = travel.productName
                productQuantity = travel.productQuantity
                truckDriverName = travel.truckDriverName
                plateNumber = travel.plateNumber
                productUnit = travel.productUnit
                scheduling = travel.scheduling
            }
            // A missing unit passes null as the unit name into the quantity string.
            val productUnitName = productUnit?.customName
            var terminalTruckMinSize: String? = null
            var withMaxDelay: String? = null
            var timeFormat: String? = null
            var withMinDelay: String? = null
            var terminalTruckMaxSize: String? = null
            // Four values come from scheduling methods rather than properties: the date format,
            // the time format and the minimum and maximum delay bounds.
            if (scheduling != null) {
                terminalTruckMinSize = scheduling.terminalTruckMinSize
                carrierName = scheduling.carrierName
                withMaxDelay = scheduling.dateSchedulingWithMaxDelay()
                terminalOrientation = scheduling.terminalOrientation
                timeFormat = scheduling.dateSchedulingTimeFormat()
                externalId = scheduling.externalId
                dateFormat = scheduling.dateSchedulingDateFormat()
                withMinDelay = scheduling.dateSchedulingWithMinDelay()
                terminalTruckMaxSize = scheduling.terminalTruckMaxSize
                terminalDescription = scheduling.terminalDescription
                clientName = scheduling.clientName
            }
            // Quantity is passed as the first format argument and the unit name as the second.
            quantityValue = quantityText.resources
                .getString(R.string.scheduling_receipt_product_unit, productQuantity, productUnitName)
            // The date template receives the date format first and the time format second.
            dateValue = dateText.resources
                .getString(R.string.scheduling_receipt_date, dateFormat, timeFormat)
            // Tolerance and the size limit share one interval template. It is formatted with
            // String.format in the default locale, with the lower bound first and the upper bound
            // second.
            toleranceValue = String.format(
                toleranceText.resources.getString(R.string.scheduling_receipt_interval),
                withMinDelay, withMaxDelay
            )
            limitSizeValue = String.format(
                limitSizeText.resources.getString(R.string.scheduling_receipt_interval),
                terminalTruckMinSize, terminalTruckMaxSize
            )
        }
        // Uses the same mask as the block above, so every local read here was computed on this
        // pass.
        if ((dirtyFlags and 0x6L) != 0L) {
            // The icon loader receives externalId, the same value shown in externalIdText, with
            // null as its second argument.
            this.icon.loadImage(externalId, null)
            // Most rows pair a bold label resource with a plain value through
            // setBoldLabelAndNormal. arrivalDateText gets only dateFormat, while dateText further
            // down shows both date and time.
            setBoldLabelAndNormal(this.carrierText, this.carrierText.resources.getString(R.string.scheduling_receipt_carrier), carrierName)
            setBoldLabelAndNormal(this.clientNameText, this.clientNameText.resources.getString(R.string.scheduling_receipt_client_name), clientName)
            setBoldLabelAndNormal(this.arrivalDateText, this.arrivalDateText.resources.getString(R.string.scheduling_receipt_date_arrival_at), dateFormat)
            TextViewBindingAdapter
                .setText(this.dateText, dateValue)
            TextViewBindingAdapter
                .setText(this.externalIdText, externalId)
            // Orientation is the only value bound through setHtmlText rather than as a
            // label-and-value row.
            setHtmlText(this.terminalOrientationText, terminalOrientation)
            setBoldLabelAndNormal(this.plateText, this.plateText.resources.getString(R.string.scheduling_receipt_plate), plateNumber)
            setBoldLabelAndNormal(this.productNameText, this.productNameText.resources.getString(R.string.scheduling_receipt_product_name), productName)
            setBoldLabelAndNormal(this.quantityText, this.quantityText.resources.getString(R.string.scheduling_receipt_quantity), quantityValue)
            setBoldLabelAndNormal(this.limitSizeText, this.limitSizeText.resources.getString(R.string.scheduling_receipt_limit_size), limitSizeValue)
            setBoldLabelAndNormal(this.terminalNameText, this.terminalNameText.resources.getString(R.string.scheduling_receipt_terminal_name), terminalDescription)
            setBoldLabelAndNormal(this.toleranceText, this.toleranceText.resources.getString(R.string.scheduling_receipt_tolerance), toleranceValue)
            setBoldLabelAndNormal(this.truckDriverText, this.truckDriverText.resources.getString(R.string.scheduling_receipt_truck_driver_name), truckDriverName)
        }
        // One-time setup: the toolbar is disabled and given the fixed receipt title, and later
        // setTravel passes (0x2) leave it untouched.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.toolbar.setEnabled(false)
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.scheduling_receipt_title))
        }
        // Runs on every pass, so toolbar changes are applied here, including the one that set bit
        // 0x1.
        ViewDataBinding.executeBindingsOn(toolbar)
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes =
                    ViewDataBinding.IncludedLayouts(32)
            // Slot 15 of the root layout (index 0) is view_toolbar_gradient; slots 16 to 31 are
            // dividers, section headings and guidelines found by id.
            sIncludes.setIncludes(0, arrayOf("view_toolbar_gradient"), intArrayOf(15),
                intArrayOf(R.layout.view_toolbar_gradient))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.view_divider_id, 16)
            sViewsWithIds.put(R.id.tv_terminal, 17)
            sViewsWithIds.put(R.id.view_divider_terminal, 18)
            sViewsWithIds.put(R.id.tv_client, 19)
            sViewsWithIds.put(R.id.view_divider_client, 20)
            sViewsWithIds.put(R.id.tv_truck_driver, 21)
            sViewsWithIds.put(R.id.view_truck_driver, 22)
            sViewsWithIds.put(R.id.tv_travel, 23)
            sViewsWithIds.put(R.id.view_divider_travel, 24)
            sViewsWithIds.put(R.id.tv_vehicle, 25)
            sViewsWithIds.put(R.id.view_divider_vehicle, 26)
            sViewsWithIds.put(R.id.tv_arrival_at_terminal, 27)
            sViewsWithIds.put(R.id.view_divider_arrival_at, 28)
            sViewsWithIds.put(R.id.tv_orientation_title, 29)
            sViewsWithIds.put(R.id.guideline_left, 30)
            sViewsWithIds.put(R.id.guideline_right, 31)
        }
    }
}
