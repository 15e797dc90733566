/*
 * Binds the partner-redirect screen. It shows a partner's logo and name, plus a description that
 * changes with whether the partner app is installed. It turns the apply-button click into a launch
 * event and an analytics call on the view model. Each setter stores its variable, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and updates only the views whose bits are set. Bit 0x10 means a full rebind and is part of every
 * mask, so it also applies the fixed toolbar setup and click listener.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import app.databinding.ToolbarBinding3
import app.freight.externallink.ExternalLinkViewModel
import app.freight.externallink.PartnerCarrier
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setLoadWithGlide
import callback.ClickHandler
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorPartnerInfo
import com.google.android.material.imageview.ShapeableImageView

/**
 * The private constructor casts the slots filled by mapBindings: slot 6 is the toolbar include and
 * slot 7 the Flow registered by id in the companion. The 1 passed up is the number of observed
 * local fields, which is only the toolbar binding.
 */
class FreightAggregatorExternalRedirectBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    ExternalLinkBinding(component, view, 1, bindings[5] as AppCompatButton, bindings[7] as Flow, bindings[1] as ShapeableImageView,
            bindings[2] as AppCompatTextView,
            bindings[3] as AppCompatTextView,
            bindings[4] as AppCompatTextView, bindings[6] as ToolbarBinding3), ClickHandler.Listener {
    /**
     * Pending-change bits: 0x1 toolbar changed, 0x2 selected, 0x4 filterItem, 0x8 filterOption,
     * 0x10 full rebind. It is read and written only inside synchronized(this).
     */
    var dirtyFlags: Long = -1
    /**
     * Built in init with click id 1; clicks come back through onClick.
     */
    val callback1: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(component, view, bindings(component, view))

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x10 alone satisfies every mask tested in
            // executeBindings.
            dirtyFlags = 0x10L
        }

        this.includedLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Pending while this binding's own flags are non-zero or the toolbar binding still has
     * unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Local field 0 is the contained toolbar binding; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeIncludedLayout(`object` as ToolbarBinding3?, fieldId)
        }
        return false
    }

    /**
     * Only property id 0 of the toolbar sets bit 0x1. No mask in executeBindings tests that bit,
     * so the toolbar's own work is applied by executeBindingsOn.
     */
    private fun onChangeIncludedLayout(includedLayout: ToolbarBinding3?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Dispatches on the same numeric ids each setter passes to notifyPropertyChanged; any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (71 == variableId) {
            setSelected(variable as Boolean?)
            true
        } else if (136 == variableId) {
            setFilterItem(variable as PartnerCarrier?)
            true
        } else if (195 == variableId) {
            setFilterOption(variable as ExternalLinkViewModel?)
            true
        } else {
            false
        }

    }

    override fun setSelected(Selected: Boolean?) {
        this.selected = Selected
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(71)
        super.requestRebind()
    }

    override fun setFilterItem(FilterItem: PartnerCarrier?) {
        this.filterItem = FilterItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(136)
        super.requestRebind()
    }

    /**
     * Bit 0x8 drives no view update; the view model is read only in onClick.
     */
    override fun setFilterOption(FilterOption: ExternalLinkViewModel?) {
        this.filterOption = FilterOption
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Passes the owner on so the toolbar binding shares this lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Example: after setSelected(true) only bit 0x2 is set. The 0x16 block runs, the 0x12 check
     * hides footerLabel, and subtitleLabel gets the app-installed text. The 0x14 block is skipped,
     * so the logo and title keep their last values.
     */
    override fun executeBindings() {
        var filterItemPartnerInfo: FreightAggregatorPartnerInfo? = null
        var isFilterItemSelected = false
        var filterItemPartnerInfoDisplayName: String? = null
        var filterItemPartnerInfoImageUrl: String? = null
        var footerLabelAndroidTextTextViewBindingAdapt: String? = null
        var dirtyFlagsLocal: Long
        // Copying and clearing under the lock means a setter called during this pass marks a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val _selected = selected
        val _filterItem = filterItem
        if (dirtyFlagsLocal and 0x16L != 0x0L) {
            if (dirtyFlagsLocal and 0x12L != 0x0L) {
                // safeUnbox maps a null selected to false, so null counts as not installed:
                // footerLabel is shown and the not-installed text is used.
                isFilterItemSelected = !safeUnbox(_selected)
            }
            filterItemPartnerInfo = _filterItem?.partnerInfo
            // The partner display name fills the format argument. If the item, its partner info or
            // the display name is null, the literal fallback is used.
            footerLabelAndroidTextTextViewBindingAdapt = root.context.getString(if (safeUnbox(_selected))
                R.string.freight_aggregator_external_redirect_description_app_installed else
                R.string.freight_aggregator_external_redirect_description_app_not_installed,
                    filterItemPartnerInfo?.displayName ?: "parceiro")
            // The logo URL and name are read only when filterItem or a full rebind is pending;
            // otherwise they stay null, but they are not applied either.
            if (dirtyFlagsLocal and 0x14L != 0x0L && filterItemPartnerInfo != null) {
                filterItemPartnerInfoImageUrl = filterItemPartnerInfo?.imageUrl
                filterItemPartnerInfoDisplayName = filterItemPartnerInfo?.displayName
            }
        }

        // One-time setup that depends on no variable: the click listener, the back-arrow icon and
        // the toolbar title.
        if (dirtyFlagsLocal and 0x10L != 0x0L) {
            BindingAdapters.setClickListener(applyButton, callback1)
            includedLayout.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_small_arrow_back_white))
            includedLayout.setTitle(root.resources.getString(R.string.freight_aggregator_external_redirect))
        }
        if (dirtyFlagsLocal and 0x14L != 0x0L) {
            // The URL goes to the Glide extension along with two local drawables; without partner
            // info the URL passed is null.
            iconImage.setLoadWithGlide(filterItemPartnerInfoImageUrl, AppCompatResources.getDrawable(iconImage.context, R.drawable.ic_image_unavailable),
                    AppCompatResources.getDrawable(iconImage.context, R.drawable.bg_placeholder_square))
            TextViewBindingAdapter.setText(titleLabel, filterItemPartnerInfoDisplayName)

        }
        if (dirtyFlagsLocal and 0x16L != 0x0L) {

            TextViewBindingAdapter.setText(subtitleLabel, footerLabelAndroidTextTextViewBindingAdapt)
        }
        if (dirtyFlagsLocal and 0x12L != 0x0L) {
            BindingAdapters.setVisible(footerLabel, isFilterItemSelected)
        }
        // Runs the toolbar's pending bindings in the same pass, whichever bits were set here.
        executeBindingsOn(includedLayout)
    }


    /**
     * Clears the tags, registers the toolbar as a contained binding and tags the root before
     * invalidateAll requests the first full bind.
     */
    init {
        this.applyButton.setTag(null)
        this.iconImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.titleLabel.setTag(null)
        this.subtitleLabel.setTag(null)
        this.footerLabel.setTag(null)
        setContainedBinding(this.includedLayout)
        setRootTag(view)
        // listeners
        callback1 = ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * clickId is not checked, because only one listener exists. Nothing happens without a view
     * model. Only installedStatus true picks the open-app event; false or null picks the download
     * event. filterItem is dereferenced with !!, so it has to be set whenever filterOption is.
     */
    override fun onClick(clickId: Int, sourceView: View?) {
        val filterItemRef = filterItem
        val filterOptionRef = filterOption
        if (filterOptionRef != null) {
            filterOptionRef!!.events.send(ExternalLinkViewModel.ExternalLinkEvent.LAUNCH_LINK)
            filterOptionRef!!.analytics
                .trackEvent(
                    if (filterOptionRef!!.installedStatus.value == true) { AnalyticsEvent.FREIGHTPARTNER_OPENAPP_CONFIRM_CLICK } else { AnalyticsEvent.FREIGHTPARTNER_DOWNLOADAPP_CONFIRM_CLICK },
                    filterItemRef!!.partnerInfo.analyticsMap(filterItemRef.carrierName))
        }
    }



    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        private val sparseViews: SparseIntArray
        init {
            // Eight slots: the root at slot 0 holds the toolbar include at slot 6, and the Flow,
            // found by id, fills slot 7.
            includedLayouts = ViewDataBinding.IncludedLayouts(8)
            includedLayouts!!.setIncludes(0, arrayOf("view_toolbar_gradient"), intArrayOf(6), intArrayOf(R.layout.view_toolbar_gradient))
            sparseViews = SparseIntArray()
            sparseViews.put(R.id.flow_top_items, 7)
        }

        /**
         * Walks the view tree once and returns the slot array that the private constructor casts
         * from.
         */
        private fun bindings(component: DataBindingComponent?, view: View): Array<Any?> {
            return ViewDataBinding.mapBindings(component, view, 8, includedLayouts!!, sparseViews!!)
        }
    }

}
