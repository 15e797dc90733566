/*
 * Shows a summary of saved concierge preferences in three included summary rows, and turns row and
 * confirm clicks into analytics events plus concierge navigation events on the toolbar view model.
 * Preferences drive the row texts: product and truck strings count as empty when null or blank,
 * the contact option only when null, and a null preferences object gives all three 'none' texts.
 * The three row bindings are children of this one, and invalidation, pending checks, lifecycle
 * owner and each bind pass are passed down to them. Clicks read toolbar at click time, so a
 * missing view model makes them no-ops.
 */
package app.ui.binding2

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import app.freight3.ConciergeViewModel
import callback.ClickHandler
import app.ui.binding3.BindingAdapters
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences

/**
 * The private constructor takes the view array mapped once by the public constructor. The 3 passed
 * up matches the three local field ids handled in onFieldChange.
 */
class SelteDexBinding2 private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    SelteDexBinding(component, view, 3, bindings[1] as AppCompatButton, bindings[3] as ContactItemBinding, bindings[2] as ContactItemBinding, bindings[0] as LinearLayout, bindings[4] as ContactItemBinding), ClickHandler.Listener {

    constructor(component: DataBindingComponent?, view: View) : this(component, view, bindings(component, view))

    /**
     * Bits: 0x1, 0x2 and 0x4 are row changes, 0x8 is preferences, 0x10 is toolbar and 0x20 is a
     * full refresh from invalidateAll.
     */
    private var dirtyFlags = -1L

    private val confirmListener: View.OnClickListener
    private val contactListener: View.OnClickListener
    private val truckListener: View.OnClickListener
    private val productListener: View.OnClickListener

    init {
        confirmButton.tag = null
        // Registering each included row as a contained binding routes that row's rebind requests
        // through this parent.
        setContainedBinding(firstItem)
        setContainedBinding(secondItem)
        container.tag = null
        setContainedBinding(thirdItem)
        setRootTag(view)
        confirmListener = ClickHandler(this, CLICK_CONFIRM)
        contactListener = ClickHandler(this, CLICK_CONTACT)
        truckListener = ClickHandler(this, CLICK_TRUCK)
        productListener = ClickHandler(this, CLICK_PRODUCT)
        invalidateAll()
    }

    companion object {
        const val CLICK_PRODUCT: Int = 1
        const val CLICK_CONTACT: Int = 2
        const val CLICK_TRUCK: Int = 3
        const val CLICK_CONFIRM: Int = 4
        private val INCLUDES: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(5).apply {
            // Slots 2, 3 and 4 under root slot 0 each receive a binding of the same summary layout
            // instead of a plain view.
            setIncludes(0, arrayOf("item_freight_concierge_summary", "item_freight_concierge_summary", "item_freight_concierge_summary"), intArrayOf(2, 3, 4), intArrayOf(br.com.dalderia.R.layout.item_freight_concierge_summary, br.com.dalderia.R.layout.item_freight_concierge_summary, br.com.dalderia.R.layout.item_freight_concierge_summary))
        }

        private fun bindings(component: DataBindingComponent?, root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(component, root, 5, INCLUDES, null)
        }
    }

    /**
     * Each branch logs an edit-preferences event and then sets the next event on the view model.
     * The pairs as written are product to ShowContactStep, contact to ShowTruckTypeStep, truck to
     * ShowProductStep and confirm to CloseConcierge.
     */
    override fun onClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel1 = toolbar
                if (viewModel1 != null) {
                    viewModel1.analytics.trackEvent(AnalyticsEvent.EDITPREFERENCES_PRODUCT_SELECT_CLICK)
                    viewModel1.events.value = ConciergeViewModel.ConciergeEvent.ShowContactStep
                }
            }
            2 -> {
                val viewModel1 = toolbar
                if (viewModel1 != null) {
                    viewModel1.analytics.trackEvent(AnalyticsEvent.EDITPREFERENCES_CONTACT_SELECT_CLICK)
                    viewModel1.events.value = ConciergeViewModel.ConciergeEvent.ShowTruckTypeStep
                }
            }
            3 -> {
                val viewModel1 = toolbar
                if (viewModel1 != null) {
                    viewModel1.analytics.trackEvent(AnalyticsEvent.EDITPREFERENCES_TRUCKTYPE_SELECT_CLICK)
                    viewModel1.events.value = ConciergeViewModel.ConciergeEvent.ShowProductStep
                }
            }
            4 -> {
                val viewModel1 = toolbar
                if (viewModel1 != null) {
                    viewModel1.analytics.trackEvent(AnalyticsEvent.EDITPREFERENCES_USE_CONFIRM_CLICK)
                    viewModel1.events.value = ConciergeViewModel.ConciergeEvent.CloseConcierge
                }
            }
        }
    }

    protected override fun executeBindings() {
        var javaLangStringTruckTypeToString: String? = null
        var javaLangStringContactOptionToString: String? = null
        var javaLangStringProductTypeToString: String? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val preferences = preferences
        // 0x28 is preferences (0x8) or full refresh (0x20). For example, setPreferences leaves
        // 0x8: 0x8 and 0x28 gives 0x8, so the texts are rebuilt, while 0x8 and 0x20 gives 0, so
        // the listeners are left in place.
        val isPreferencesDirty = (dirtyFlags and 0x28L) != 0L
        if (isPreferencesDirty) {
            val context = root!!.context
            val truckType = preferences?.currentTruck
            val productType = preferences?.preferredProduct
            val contactOption = preferences?.preferredContactOption
            javaLangStringProductTypeToString = (if (productType.isNullOrBlank()) {
                context.getString(br.com.dalderia.R.string.freight_concierge_product_type_none)
            } else {
                context.getString(br.com.dalderia.R.string.freight_concierge_product_type_filled, productType)
            })
            javaLangStringTruckTypeToString = (if (truckType.isNullOrBlank()) {
                context.getString(br.com.dalderia.R.string.freight_concierge_vehicle_none)
            } else {
                context.getString(br.com.dalderia.R.string.freight_concierge_vehicle_filled, truckType)
            })
            // Only null selects the 'none' text here, and the option itself is passed as the
            // format argument.
            javaLangStringContactOptionToString = (if (contactOption != null)
                context.getString(br.com.dalderia.R.string.freight_concierge_contact_type_filled, contactOption) else
                context.getString(br.com.dalderia.R.string.freight_concierge_contact_type_none))
        }
        // Listeners are attached only on a full refresh. The first row gets the contact listener,
        // the second the product listener and the third the truck listener, matching the texts set
        // below.
        if ((dirtyFlags and 0x20L) != 0L) {
            BindingAdapters.setOnClick(confirmButton, confirmListener)
            BindingAdapters.setOnClick(firstItem.root, contactListener)
            BindingAdapters.setOnClick(secondItem.root, productListener)
            BindingAdapters.setOnClick(thirdItem.root, truckListener)
        }
        if (isPreferencesDirty) {
            firstItem.setText(javaLangStringContactOptionToString)
            secondItem.setText(javaLangStringProductTypeToString)
            thirdItem.setText(javaLangStringTruckTypeToString)
        }
        // The rows are run on every pass, whatever the flags, so pending changes inside them are
        // applied together with the parent's.
        ViewDataBinding.executeBindingsOn(secondItem)
        ViewDataBinding.executeBindingsOn(firstItem)
        ViewDataBinding.executeBindingsOn(thirdItem)
    }

    /**
     * The children are invalidated too, so one call refreshes all three rows as well as this
     * binding's texts and listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        secondItem.invalidateAll()
        firstItem.invalidateAll()
        thirdItem.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true if this binding or any row still has work pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (secondItem.hasPendingBindings()) {
            return true
        }
        if (firstItem.hasPendingBindings()) {
            return true
        }
        if (thirdItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (124 == variableId) {
            setPreferences(variable as FreightAggregatorConciergePreferences?)
        } else if (195 == variableId) {
            setToolbar(variable as ConciergeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPreferences(Preferences: FreightAggregatorConciergePreferences?) {
        this.preferences = Preferences
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(124)
        super.requestRebind()
    }

    override fun setToolbar(Toolbar: ConciergeViewModel?) {
        this.toolbar = Toolbar
        synchronized(this) {
            // Bit 0x10 is tested by neither mask in executeBindings, so the new view model is
            // simply read on the next click.
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Local field ids 0, 1 and 2 are the three rows. Returning true counts the change as handled,
     * and the library then schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFirstItem(`object` as ContactItemBinding?, fieldId)
            }
            1 -> {
                return onChangeSecondItem(`object` as ContactItemBinding?, fieldId)
            }
            2 -> {
                return onChangeThirdItem(`object` as ContactItemBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangeFirstItem(firstItem: ContactItemBinding?, fieldId: Int): Boolean {
        // Only fieldId 0 marks this row dirty; any other fieldId returns false without touching
        // the flags.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeSecondItem(secondItem: ContactItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeThirdItem(thirdItem: ContactItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // set that on children of this.
        secondItem.setLifecycleOwner(lifecycleOwner)
        firstItem.setLifecycleOwner(lifecycleOwner)
        thirdItem.setLifecycleOwner(lifecycleOwner)
    }
}
