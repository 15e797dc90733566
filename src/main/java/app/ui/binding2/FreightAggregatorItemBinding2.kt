/*
 * Binds one freight aggregator list item from a single FreightAggregatorResult.FreightAggregator.
 * It shows the client logo, best-choice arrow, external-partner label, collect date with time-ago
 * text, product and packing, and price. Origin and destination go into an included footer.
 * setAggregator ORs bit 0x2 into dirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under the lock and, when the aggregator or a full rebind (0x4) is pending,
 * recomputes every view. The footer binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.databinding.TitleSubtitleBinding2
import app.freight.aggregator.FreightAggregatorFormatter
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setBoldLabelAndNormal
import app.ui.binding3.setLoadWithGlide
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorPartnerInfo
import br.com.dalderia.domain.model.freight.FreightAggregatorPaymentInfo
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Slots cast here: 9 card, 7 arrow, 2 logo, 6, 4 and 5 text labels, 8 footer include. The 1 passed
 * up is the single observed local field, the footer binding.
 */
class FreightAggregatorItemBinding2 private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    FreightAggregatorItemBinding(component, view, 1, bindings[9] as MaterialCardView, bindings[7] as AppCompatImageView,
            bindings[2] as ShapeableImageView,
            bindings[6] as AppCompatTextView,
            bindings[4] as AppCompatTextView,
            bindings[5] as AppCompatTextView, bindings[8] as TitleSubtitleBinding2)  {

    /**
     * Pending-change bits: 0x1 footer changed, 0x2 aggregator, 0x4 full rebind. It is read and
     * written only inside synchronized(this).
     */
    var dirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) : this(component, view, bindings(component, view))

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 alone satisfies the 0x6 mask, so the first pass and any invalidation redraw the
            // whole item.
            dirtyFlags = 0x4L
        }

        this.includedFooter.invalidateAll()
        requestRebind()
    }

    /**
     * Pending while this binding's own flags are non-zero or the footer still has unapplied
     * changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true
        }

        return false
    }

    /**
     * Local field 0 is the contained footer binding; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeIncludedFooter(`object` as TitleSubtitleBinding2?, fieldId)
        }
        return false
    }

    /**
     * Only property id 0 of the footer sets bit 0x1. That bit is outside the 0x6 mask, so no item
     * view is recomputed for it; the footer applies its own changes through executeBindingsOn.
     */
    private fun onChangeIncludedFooter(includedFooter: TitleSubtitleBinding2?, fieldId: Int): Boolean {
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
     * Only id 52, the same id setAggregator notifies, is handled; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (52 == variableId) {
            setAggregator(variable as FreightAggregatorResult.FreightAggregator?)
            true
        } else {
            false
        }

    }

    override fun setAggregator(Aggregator: FreightAggregatorResult.FreightAggregator?) {
        this.aggregator = Aggregator
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedFooter.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * With a single variable there is one block: any pending 0x2 or 0x4 rebuilds all strings and
     * views together.
     */
    override fun executeBindings() {
        var aggregatorPublishedTimeAgo: String? = null
        var aggregatorProductName: String? = null
        var aggregatorPartnerInfo: FreightAggregatorPartnerInfo? = null
        var aggregatorPackingType:  String? = null
        var aggregatorIsExternalFreight = false
        var priceLabelResourcesGetStringRStringSubt: String?
        var subtitleLabelAndroidTextTextViewBindingAdap: String? = null
        var aggregatorDestinationCity: String? = null
        var aggregatorOriginCity: String? = null
        var aggregatorBestChoice = false
        var publishedTimeViewResourcesGetStringRStrin: String? = null
        var titleLabelResourcesGetStringRStringSubst: String? = null
        var aggregatorPaymentInfo: FreightAggregatorPaymentInfo? = null
        var titleLabelAndroidTextTextViewBindingAdap: String? = null
        var aggregatorClientImage: String? = null
        var aggregatorCollectStartDateFormat: String? = null
        var dirtyFlagsLocal: Long
        // Copying and clearing under the lock means an aggregator set during this pass marks a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val _aggregator = aggregator

        if (dirtyFlagsLocal and 0x6L != 0x0L) {
            // With a null aggregator every local keeps its default of null or false. The formatter
            // then gets null payment info, the arrow is hidden and publishedTimeView becomes
            // invisible.
            if (_aggregator != null) {
                aggregatorPublishedTimeAgo = _aggregator!!.publishedTimeAgo
                aggregatorProductName = _aggregator!!.productName
                aggregatorPartnerInfo = _aggregator!!.partnerInfo
                aggregatorPackingType = _aggregator!!.packingType
                aggregatorIsExternalFreight = _aggregator!!.isExternalFreight
                aggregatorDestinationCity = _aggregator!!.destinationCity
                aggregatorOriginCity = _aggregator!!.originCity
                aggregatorBestChoice = _aggregator!!.bestChoice
                aggregatorPaymentInfo = _aggregator!!.paymentInfo
                aggregatorClientImage = _aggregator!!.clientImage
                aggregatorCollectStartDateFormat = _aggregator!!.collectStartDateFormat
            }

            // The price text comes from FreightAggregatorFormatter, using the root context and the
            // payment info.
            priceLabelResourcesGetStringRStringSubt = FreightAggregatorFormatter.formatPriceLabel(root.context, aggregatorPaymentInfo)
            // Product name and packing type fill freight_product_info. This string is later set on
            // priceLabel, while the formatted price goes to subtitleLabel.
            subtitleLabelAndroidTextTextViewBindingAdap = priceLabel.resources.getString(R.string.freight_product_info, aggregatorProductName, aggregatorPackingType)

            titleLabelAndroidTextTextViewBindingAdap = titleLabel.resources.getString(R.string.freight_additional_info, aggregatorCollectStartDateFormat, aggregatorPublishedTimeAgo)
            // Filled with the partner display name, or null when there is no partner info.
            publishedTimeViewResourcesGetStringRStrin = publishedTimeView.resources.getString(R.string.external_freight, aggregatorPartnerInfo?.displayName)

            BindingAdapters.setVisible(arrowImage, aggregatorBestChoice)
            logoImage.setLoadWithGlide(aggregatorClientImage, AppCompatResources.getDrawable(logoImage.context, R.drawable.ic_image_unavailable),
                    AppCompatResources.getDrawable(logoImage.context, R.drawable.bg_placeholder_square))
            TextViewBindingAdapter.setText(publishedTimeView, publishedTimeViewResourcesGetStringRStrin)

            // INVISIBLE rather than GONE keeps the label's space in the layout for non-external
            // items.
            if (!aggregatorIsExternalFreight) {
                publishedTimeView.setVisibility(View.INVISIBLE)
            } else {
                publishedTimeView.setVisibility(View.VISIBLE)
            }
            // The fixed start-collect label and the date plus time-ago text are passed to
            // setBoldLabelAndNormal as separate strings.
            titleLabelResourcesGetStringRStringSubst = titleLabel.resources.getString(R.string.freight_start_collect_date)
            setBoldLabelAndNormal(titleLabel, titleLabelResourcesGetStringRStringSubst, titleLabelAndroidTextTextViewBindingAdap)
            TextViewBindingAdapter.setText(subtitleLabel, priceLabelResourcesGetStringRStringSubt)
            TextViewBindingAdapter.setText(priceLabel, subtitleLabelAndroidTextTextViewBindingAdap)
            // The footer title takes the destination city and the subtitle the origin city.
            includedFooter.setTitle(aggregatorDestinationCity)
            includedFooter.setSubtitle(aggregatorOriginCity)
        }
        // Runs outside the flag check, so the values just set on the footer and any changes of its
        // own are applied in the same pass.
        executeBindingsOn(includedFooter)
    }


    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        private val sparseViews: SparseIntArray

        init {
            // Ten slots: the ConstraintLayout at slot 1 holds the origin/destination include at
            // slot 8, and the card, found by id, fills slot 9.
            includedLayouts = ViewDataBinding.IncludedLayouts(10)
            includedLayouts!!.setIncludes(1, arrayOf("view_origin_destiny_new_freight"), intArrayOf(8), intArrayOf(R.layout.view_origin_destiny_new_freight))
            sparseViews = SparseIntArray()
            sparseViews.put(R.id.card, 9)
        }

        private fun bindings(component: DataBindingComponent?, view: View): Array<Any?> {
            return ViewDataBinding.mapBindings(component, view, 10, includedLayouts!!, sparseViews!!)
        }
    }

    /**
     * Taken from slot 3 in the init below rather than through the parent constructor.
     */
    val publishedTimeView: AppCompatTextView

    /**
     * Kotlin runs this block after the initializers above it, so dirtyFlags is already -1 when
     * invalidateAll overwrites it with 0x4.
     */
    init {
        this.arrowImage.setTag(null)
        this.logoImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        this.publishedTimeView = bindings[3] as AppCompatTextView
        this.publishedTimeView.setTag(null)
        this.titleLabel.setTag(null)
        this.subtitleLabel.setTag(null)
        this.priceLabel.setTag(null)
        setContainedBinding(this.includedFooter)
        setRootTag(view)
        invalidateAll()
    }
}
