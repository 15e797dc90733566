/*
 * Binds a freight-offer detail screen from three inputs: a view model (detailState), a freight
 * record (freight) and a view state (detailItem). Each setter stores its value, marks a dirty bit
 * and requests a rebind, and executeBindings later reads and clears those bits to update only the
 * affected views. Freight fields fill the labels, the client image and the origin/destination
 * footer, while the view state drives loading, empty, error and data visibility and the submit
 * button. Clicks from the submit button and the error block reach onClick through two ClickHandler
 * ids. Four included bindings are observed, invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.databinding.ActionButtonBinding
import app.databinding.ButtonCardBinding
import app.databinding.QuadTextBinding
import app.databinding.ToolbarBinding3
import app.freight.details.FreightRegisterViewModel
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setHtmlText
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightRegisterStatusType
import br.com.dalderia.domain.model.freight.FreightResult
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import image.loadImage
import androidx.appcompat.content.res.AppCompatResources
import callback.ClickHandler

class FreightNewDetailsBinding
/**
 * The private constructor receives the view slots resolved by mapBindings and casts each index to
 * the superclass field it backs, so slot numbers here must agree with INCLUDES and VIEW_IDS; the 4
 * matches the four local field ids handled in onFieldChange.
 */
private constructor(
    component: DataBindingComponent?, 
    view: View, 
    bindings: Array<Any?>
) : FreightDetailBinding(
    component, view, 4, 
    bindings[12] as ProgressButton, bindings[20] as View, 
    bindings[24] as View, bindings[23] as View, bindings[19] as View, 
    bindings[26] as Guideline, bindings[27] as Guideline, 
    bindings[4] as AppCompatImageView, bindings[2] as ProgressBar, 
    bindings[0] as CoordinatorLayout, bindings[18] as NestedScrollView, 
    bindings[7] as AppCompatTextView, bindings[5] as AppCompatTextView, 
    bindings[8] as AppCompatTextView, bindings[11] as AppCompatTextView, 
    bindings[25] as AppCompatTextView, bindings[10] as AppCompatTextView, 
    bindings[22] as AppCompatTextView, bindings[6] as AppCompatTextView, 
    bindings[9] as AppCompatTextView, bindings[21] as AppCompatTextView, 
    bindings[28] as View, bindings[16] as ActionButtonBinding, 
    bindings[15] as ButtonCardBinding, bindings[17] as QuadTextBinding, 
    bindings[14] as ToolbarBinding3
), ClickHandler.Listener {

    companion object {
        /**
         * Describes the 29 slots: layout 0 (the root) holds the toolbar include in slot 14, layout
         * 1 holds the error and empty includes in slots 15 and 16, and layout 3 holds the
         * origin/destination include in slot 17.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(29)
        private val VIEW_IDS = SparseIntArray()

        init {
            INCLUDES.apply {
                setIncludes(0, arrayOf("view_toolbar_gradient"), intArrayOf(14), intArrayOf(R.layout.view_toolbar_gradient))
                setIncludes(1, arrayOf("view_page_error", "view_empty"), intArrayOf(15, 16), intArrayOf(R.layout.view_page_error, R.layout.view_empty))
                setIncludes(3, arrayOf("view_local_origin_destiny_new_freight"), intArrayOf(17), intArrayOf(R.layout.view_local_origin_destiny_new_freight))
            }

            // Views with no binding expressions are found by id and stored in slots 18 to 28.
            VIEW_IDS.put(R.id.scroll, 18)
            VIEW_IDS.put(R.id.divider_title, 19)
            VIEW_IDS.put(R.id.divider_local, 20)
            VIEW_IDS.put(R.id.tv_product_title, 21)
            VIEW_IDS.put(R.id.tv_packing_type_title, 22)
            VIEW_IDS.put(R.id.divider_product, 23)
            VIEW_IDS.put(R.id.divider_observation, 24)
            VIEW_IDS.put(R.id.tv_observations_title, 25)
            VIEW_IDS.put(R.id.guideline_left, 26)
            VIEW_IDS.put(R.id.guideline_right, 27)
            VIEW_IDS.put(R.id.view_bottom, 28)
        }
    }

    // Dirty bits: 1/2/4/8 included footer/summary/header/toolbar, 16 detailState, 32 freight, 64 detailItem, 128 all
    var dirtyFlags: Long = -1L
    // Both listeners route clicks back to onClick with a fixed id: 2 for the confirm path, 1 for
    // the status check.
    val confirmClickListener: View.OnClickListener
    val backClickListener: View.OnClickListener
    val group: Group

    // Public constructor: mapBindings walks the inflated view and fills a 29-entry array according
    // to INCLUDES and VIEW_IDS.
    constructor(component: DataBindingComponent?, view: View) : 
        this(component, view, ViewDataBinding.mapBindings(component, view, 29, INCLUDES, VIEW_IDS))

    init {
        submitButton.apply { tag = null }
        iconImage.apply { tag = null }
        // The tags mapBindings used to locate bound views are cleared once the views are resolved.
        bindings[1].let { it as ConstraintLayout }.tag = null
        group = bindings[13] as Group
        group.tag = null
        bindings[3].let { it as ConstraintLayout }.tag = null
        loadingBar.apply { tag = null }
        rootLayout.apply { tag = null }
        titleLabel.apply { tag = null }
        subtitleLabel.apply { tag = null }
        valueLabel.apply { tag = null }
        priceLabel.apply { tag = null }
        originLabel.apply { tag = null }
        destinationLabel.apply { tag = null }
        deadlineLabel.apply { tag = null }
        // Registering the includes as contained bindings ties their rebinds to this binding.
        setContainedBinding(includedHeader)
        setContainedBinding(includedSummary)
        setContainedBinding(includedFooter)
        setContainedBinding(includedToolbar)
        setRootTag(view)
        confirmClickListener = ClickHandler(this, 2)
        backClickListener = ClickHandler(this, 1)
        // Runs last so every final field, including both listeners read by the first pass, is
        // assigned before a rebind is requested with the all flag.
        invalidateAll()
    }

    // sourceId comes from the ClickHandler that fired; ids other than 1 and 2 do nothing, and with
    // no view model set both branches are skipped.
    override fun onClick(sourceId: Int, view: View?) {
        when(sourceId) {
            1 -> {
                detailState?.checkRegisterStatus()
            }
            2 -> {
                // A missing register status is treated as NOT_FOUND: for example, a null status
                // sends STATUS "NOT_FOUND" with an empty ID if no freight is loaded, then queues
                // ShowRegisterSuccess.
                detailState?.let { viewModel ->
                    val status = viewModel.freightRegisterStatusControl.registerStatus?.freightRegisterStatusType
                        ?: FreightRegisterStatusType.NOT_FOUND

                    viewModel.analytics.trackEvent(
                        AnalyticsEvent.FREIGHT_ITEM_CONFIRM_CLICK,
                        mapOf(
                            EventParam.ID to (viewModel.freightResult.value?.id ?: ""),
                            EventParam.STATUS to status.name
                        )
                    )

                    // Each status maps to exactly one event; APPROVED carries the current freight,
                    // which may be null.
                    val event = when (status) {
                        FreightRegisterStatusType.PENDING_REVIEW -> FreightRegisterViewModel.FreightEvent.ShowSignUpIntro
                        FreightRegisterStatusType.WAITING_FOR_ANALYSIS -> FreightRegisterViewModel.FreightEvent.ShowFreightForm
                        FreightRegisterStatusType.DENIED -> FreightRegisterViewModel.FreightEvent.ShowProfileReview
                        FreightRegisterStatusType.NOT_FOUND -> FreightRegisterViewModel.FreightEvent.ShowRegisterSuccess
                        FreightRegisterStatusType.INCOMPLETE -> FreightRegisterViewModel.FreightEvent.ShowIncompleteRegister
                        FreightRegisterStatusType.APPROVED -> FreightRegisterViewModel.FreightEvent.ShowFreightAvailableDates(viewModel.freightResult.value)
                        FreightRegisterStatusType.EXPIRED -> FreightRegisterViewModel.FreightEvent.ShowLoading
                    }

                    // The event is handed to the view model's events object rather than handled
                    // here.
                    viewModel.events.pending(event)
                }
            }
        }
    }

    // Updates views from the current freight and view state, skipping each group whose dirty bits
    // are clear.
    override fun executeBindings() {
        var dirtyFlags: Long
        val freight: FreightResult.NewFreight?
        val detailItem: FreightRegisterViewModel.ViewState?
        val visibility: Int
        val visibility1: Int
        var originCity: String? = null
        var observations: String? = null
        var destinationLocal: String? = null
        var originLocal: String? = null
        var distance: String? = null
        var price: String? = null
        var advance = 0
        var clientImage: String? = null
        var productName: String? = null
        var packingType: String? = null
        var clientName: String? = null
        var destinationCity: String? = null
        var valueFloat: String? = null
        var priceString: String? = null
        var deadlineInt: String? = null
        var submitting = false
        var error: String? = null
        var blocked = false
        var dataItem = false
        var emptyItem = false
        var errorItem = false
        var loadingItem = false

        // Flags are copied and reset under the lock, so a setter called during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        freight = this.freight
        detailItem = this.detailItem

        // 160 is freight (32) or all (128). With a null freight the locals stay null and advance
        // stays 0, yet the three formatted strings are still built, with null or 0 as arguments.
        if (dirtyFlags and 160L != 0L) {
            if (freight != null) {
                originCity = freight.originCity
                observations = freight.observations
                destinationLocal = freight.destinationLocal
                originLocal = freight.originLocal
                distance = freight.distanceFormat()
                price = freight.priceFormat()
                advance = freight.advance
                clientImage = freight.clientImage
                productName = freight.productName
                packingType = freight.packingType
                clientName = freight.clientName
                destinationCity = freight.destinationCity
            }
            valueFloat = valueLabel.resources.getString(R.string.freight_new_details_distance, distance)
            priceString = destinationLabel.resources.getString(R.string.freight_new_price, price)
            deadlineInt = titleLabel.resources.getString(R.string.freight_new_advance, advance)
        }

        // 192 is detailItem (64) or all (128). A null detailItem leaves submitting and blocked
        // false, error null and every state comparison false, which hides the group, the loading
        // bar and both includes.
        if (dirtyFlags and 192L != 0L) {
            if (detailItem != null) {
                submitting = detailItem.isSubmitting
                error = detailItem.errorMessage
                blocked = detailItem.isBlocked
            }
            dataItem = detailItem == FreightRegisterViewModel.ViewState.DATA
            emptyItem = detailItem == FreightRegisterViewModel.ViewState.EMPTY
            errorItem = detailItem == FreightRegisterViewModel.ViewState.ERROR
            loadingItem = detailItem == FreightRegisterViewModel.ViewState.LOADING

            if (dirtyFlags and 192L != 0L) {
                // These extra bits are OR-ed into the local copy only and are not tested later in
                // this method.
                val bit = if (emptyItem) 512L else 256L
                dirtyFlags = dirtyFlags or bit
            }
            if (dirtyFlags and 192L != 0L) {
                val bit = if (errorItem) 2048L else 1024L
                dirtyFlags = dirtyFlags or bit
            }

            // 0 and 8 are View.VISIBLE and View.GONE: the empty header shows only in EMPTY, the
            // error summary only in ERROR.
            visibility = if (emptyItem) 0 else 8
            visibility1 = if (errorItem) 0 else 8
        } else {
            // These defaults are not applied, since the visibility assignments below run under the
            // same 192 test.
            visibility1 = 0
            visibility = 0
        }

        // Setup that depends on no variable, so it runs only when invalidateAll has set 128.
        if (dirtyFlags and 128L != 0L) {
            BindingAdapters.setClickListener(submitButton, confirmClickListener)
            includedHeader.setTitle(this.root.resources.getString(R.string.freight_new_details_empty_title))
            includedHeader.setDescription(this.root.resources.getString(R.string.freight_new_details_empty_description))
            includedSummary.setClickListener(backClickListener)
            includedToolbar.setIcon(AppCompatResources.getDrawable(this.root.context, R.drawable.ic_close_chip))
            includedToolbar.setTitle(this.root.resources.getString(R.string.freight_new_details_title))
        }

        // The error text is set on the summary even while it is hidden, so it is already in place
        // when the state becomes ERROR.
        if (dirtyFlags and 192L != 0L) {
            submitButton.setLoading(submitting)
            submitButton.applyEnabledAlpha(blocked)
            BindingAdapters.setVisible(group, dataItem)
            BindingAdapters.setVisible(loadingBar, loadingItem)
            includedHeader.root.visibility = visibility
            includedSummary.root.visibility = visibility1
            includedSummary.setTitle(error)
        }

        if (dirtyFlags and 160L != 0L) {
            // Both drawables come from the same resource; if either lookup returns null,
            // bg_transparent is used in its place.
            val logoPlaceholder = AppCompatResources.getDrawable(iconImage.context, R.drawable.ic_logo_orange_border)
            val logoFallback = AppCompatResources.getDrawable(iconImage.context, R.drawable.ic_logo_orange_border)

            val radius = iconImage.resources.getDimension(R.dimen.rounded_transformer_radius)
            val borderWidth = iconImage.resources.getDimension(R.dimen.rounded_transformer_border_size)
            val bgPlaceholder = logoPlaceholder ?: iconImage.context.getDrawable(R.drawable.bg_transparent)
            val bgFallback = logoFallback ?: iconImage.context.getDrawable(R.drawable.bg_transparent)

            // Loads the client image cropped to a circle; a null clientImage is passed to
            // loadImage as is.
            iconImage.loadImage(
                url = clientImage,
                placeholder = bgPlaceholder,
                error = bgFallback,
                circular = true
            )

            // Labels take fields whose names differ from the label names: title gets the advance
            // text, value the distance, priceLabel the observations as HTML, origin the packing
            // type, destination the price text and deadline the product name.
            TextViewBindingAdapter.setText(titleLabel, deadlineInt)
            TextViewBindingAdapter.setText(subtitleLabel, clientName)
            TextViewBindingAdapter.setText(valueLabel, valueFloat)
            
            setHtmlText(priceLabel, observations)
            
            TextViewBindingAdapter.setText(originLabel, packingType)
            TextViewBindingAdapter.setText(destinationLabel, priceString)
            TextViewBindingAdapter.setText(deadlineLabel, productName)
            
            // The footer gets destination city and local, then origin city and local, in slots 1
            // to 4.
            includedFooter.setText1(destinationCity)
            includedFooter.setText2(destinationLocal)
            includedFooter.setText3(originCity)
            includedFooter.setText4(originLocal)
        }

        // Included bindings run after this binding has pushed values into them, so those values
        // take effect in the same pass.
        ViewDataBinding.executeBindingsOn(includedToolbar)
        ViewDataBinding.executeBindingsOn(includedSummary)
        ViewDataBinding.executeBindingsOn(includedHeader)
        ViewDataBinding.executeBindingsOn(includedFooter)
    }

    // Pending if this binding has any dirty bit or any included binding has pending work of its
    // own.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return includedToolbar.hasPendingBindings() ||
                includedSummary.hasPendingBindings() ||
                includedHeader.hasPendingBindings() ||
                includedFooter.hasPendingBindings()
    }

    // Replaces the flags with 128 rather than OR-ing it in; 128 is part of both 160 and 192, so
    // every flag test in executeBindings passes.
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 128L
        }
        includedToolbar.invalidateAll()
        includedSummary.invalidateAll()
        includedHeader.invalidateAll()
        includedFooter.invalidateAll()
        requestRebind()
    }

    // Sets the matching include bit when an included binding reports field id 0, the whole-object
    // change; any other field id or local id returns false, meaning not handled.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when(localFieldId) {
            0 -> {
                val binding = obj as QuadTextBinding
                if (fieldId != 0) false
                else {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    true
                }
            }
            1 -> {
                val binding = obj as ButtonCardBinding
                if (fieldId != 0) false
                else {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    true
                }
            }
            2 -> {
                val binding = obj as ActionButtonBinding
                if (fieldId != 0) false
                else {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    true
                }
            }
            3 -> {
                val binding = obj as ToolbarBinding3
                if (fieldId != 0) false
                else {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    true
                }
            }
            else -> false
        }
    }

    // Stores the value, marks bit 32 under the lock, notifies observers with id 52 and schedules a
    // rebind.
    override fun setFreight(data: FreightResult.NewFreight?) {
        freight = data
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 32L
        }
        notifyPropertyChanged(52)
        requestRebind()
    }

    // Same pattern as setFreight, with bit 64 and id 125.
    override fun setDetailItem(item: FreightRegisterViewModel.ViewState?) {
        this.detailItem = item
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 64L
        }
        notifyPropertyChanged(125)
        requestRebind()
    }

    // The owner is forwarded to every include so they observe with the same owner as this binding.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedToolbar.setLifecycleOwner(lifecycleOwner)
        includedSummary.setLifecycleOwner(lifecycleOwner)
        includedHeader.setLifecycleOwner(lifecycleOwner)
        includedFooter.setLifecycleOwner(lifecycleOwner)
    }

    // Dispatches a generic variable id to its typed setter and returns false for unknown ids; a
    // value of the wrong type fails the cast.
    override fun setVariable(variable: Int, value: Any?): Boolean {
        return when {
            195 == variable -> {
                setDetailState(value as FreightRegisterViewModel?)
                true
            }
            52 == variable -> {
                setFreight(value as FreightResult.NewFreight?)
                true
            }
            125 == variable -> {
                setDetailItem(value as FreightRegisterViewModel.ViewState?)
                true
            }
            else -> false
        }
    }

    // Marks bit 16 and notifies id 195; no block in executeBindings tests bit 16 alone, so the
    // view model is read only at click time.
    override fun setDetailState(value: FreightRegisterViewModel?) {
        detailState = value
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 16L
        }
        notifyPropertyChanged(195)
        requestRebind()
    }
}
