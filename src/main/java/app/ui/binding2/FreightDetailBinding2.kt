/*
 * Binds a freight detail screen to three variables (a FreightViewModel, a freight aggregator
 * record and a load state) and pushes values derived from them into plain views and twelve
 * included sub-bindings. The setters and onFieldChange record what changed as bits in mDirtyFlags.
 * requestRebind then leads to executeBindings, which snapshots and clears those bits, recomputes
 * only the sections whose masks match, and finally flushes each included binding. Button presses
 * arrive through ClickHandler instances as numbered callbacks in onClick, which turn contacts,
 * partner info or the stored freight id into view model events or a reload. Construction order
 * matters: mapBindings fills a 40-slot array from INCLUDES and VIEW_IDS, the superclass takes its
 * views by slot index, and init ends with invalidateAll so the first pass rebuilds everything.
 */
package app.ui.binding2

import app.analytics.AnalyticsEvent
import android.util.SparseIntArray
import androidx.appcompat.content.res.AppCompatResources
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.ui.binding3.BindingAdapters
import image.loadImage
import app.util2.asMoneyBrl
import app.util2.formatCurrency
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.CashAdvancementType
import br.com.dalderia.domain.model.freight.FreightAggregatorContact
import br.com.dalderia.domain.model.freight.FreightAggregatorContactType
import br.com.dalderia.domain.model.freight.FreightAggregatorPartnerInfo
import br.com.dalderia.domain.model.freight.FreightAggregatorPaymentInfo
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import br.com.dalderia.presentation.ui.custom.view.IconButton
import callback.ClickHandler
import com.google.android.material.imageview.ShapeableImageView
import app.freight.aggregator.FreightAggregatorFormatter
import app.databinding.ButtonCardBinding
import app.databinding.QuadTextBinding
import app.databinding.ToolbarBinding3
import app.freight.contact.FreightViewModel

/**
 * The superclass receives its views and included bindings by fixed slot index from the mapped
 * array, and 12 as its count of observable local fields, which matches the twelve ids
 * onFieldChange accepts. A slot whose layout lacks the view arrives as null through the nullable
 * casts.
 */
open class FreightDetailBinding2 private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : FreightResultBinding2(component, view, 12,
        bindings[38] as Barrier?,
        bindings[29] as TextPairBinding?,
        bindings[18] as IconButton?,
        bindings[17] as AppCompatButton?,
        bindings[19] as IconButton?,
        bindings[15] as ConstraintLayout?,
        bindings[20] as View?,
        bindings[26] as TextPairBinding?,
        bindings[34] as View?,
        bindings[12] as View?,
        bindings[33] as Flow?,
        bindings[8] as AppCompatTextView?,
        bindings[7] as View?,
        bindings[39] as Flow?,
        bindings[35] as Flow?,
        bindings[36] as Guideline?,
        bindings[37] as Guideline?,
        bindings[5] as ShapeableImageView?,
        bindings[31] as TextPairBinding?,
        bindings[24] as TextPairBinding?,
        bindings[2] as ContentLoadingProgressBar?,
        bindings[32] as TextPairBinding?,
        bindings[0] as CoordinatorLayout?,
        bindings[3] as NestedScrollView?,
        bindings[30] as TextPairBinding?,
        bindings[28] as TextPairBinding?,
        bindings[10] as AppCompatTextView?,
        bindings[6] as AppCompatTextView?,
        bindings[11] as AppCompatTextView?,
        bindings[14] as AppCompatTextView?,
        bindings[13] as AppCompatTextView?,
        bindings[9] as AppCompatTextView?,
        bindings[25] as TextPairBinding?,
        bindings[22] as ButtonCardBinding?,
        bindings[23] as QuadTextBinding?,
        bindings[21] as ToolbarBinding3?,
        bindings[27] as TextPairBinding?
), ClickHandler.Listener {

    // Builds the 40-slot array in one pass over the view tree: tagged views and included layouts
    // are placed by INCLUDES, and untagged views with ids are placed by VIEW_IDS. The array is
    // then handed to the private constructor, whose indices must stay in step with both tables.
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 40, INCLUDES, VIEW_IDS))

    // Bits 0x1000, 0x2000 and 0x4000 mark the view model, freight and UI state variables; 0x8000 forces a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L

    // Taken from slot 16 rather than from the superclass, and shown or hidden together with the
    // scroll view whenever the load state section runs.
    @JvmField
    val dataView: View

    // Reports to onClick as source 2 and is attached to partnerButton during a full rebind.
    @JvmField
    val partnerClickListener: View.OnClickListener

    // Reports to onClick as source 1 and is handed to the page error binding, so its retry action
    // reloads the freight.
    @JvmField
    val retryClickListener: View.OnClickListener

    // Reports to onClick as source 4 and is attached to whatsAppButton during a full rebind.
    @JvmField
    val whatsAppClickListener: View.OnClickListener

    // Reports to onClick as source 3 and is attached to callButton during a full rebind.
    @JvmField
    val phoneClickListener: View.OnClickListener

    // Clearing the tags the layout left on each mapped view, and registering included bindings as
    // contained, has to happen before setRootTag and invalidateAll. The listeners are created here
    // because executeBindings reads them in its full-rebind section.
    init {
        setContainedBinding(bodyTypeInfo)
        callButton.setTag(null)
        partnerButton.setTag(null)
        whatsAppButton.setTag(null)
        availableLayout.setTag(null)
        setContainedBinding(collectStartInfo)
        observationsDivider.setTag(null)
        externalFreightText.setTag(null)
        internalFreightView.setTag(null)
        clientImageView.setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        // This view is not among the superclass parameters, so this class keeps its own reference
        // to it.
        dataView = bindings[16] as View
        dataView.setTag(null)
        (bindings[4] as ConstraintLayout).setTag(null)
        setContainedBinding(tollInfo)
        setContainedBinding(productInfo)
        progressBar.setTag(null)
        setContainedBinding(publishedAtInfo)
        coordinatorLayout.setTag(null)
        scrollView.setTag(null)
        setContainedBinding(trackersInfo)
        setContainedBinding(truckTypesInfo)
        cashAdvancementText.setTag(null)
        clientNameText.setTag(null)
        distanceText.setTag(null)
        observationsText.setTag(null)
        observationsTitle.setTag(null)
        paymentText.setTag(null)
        setContainedBinding(packingTypeInfo)
        setContainedBinding(pageError)
        setContainedBinding(localInfo)
        setContainedBinding(toolbar)
        setContainedBinding(weightInfo)
        setRootTag(view)
        partnerClickListener = ClickHandler(this, 2)
        retryClickListener = ClickHandler(this, 1)
        whatsAppClickListener = ClickHandler(this, 4)
        phoneClickListener = ClickHandler(this, 3)
        // Sets only the 0x8000 bit and schedules a rebind. Because 0x8000 sits inside every
        // section mask, the first pass fills all views, including the static titles and listeners.
        invalidateAll()
    }

    // The source ids match the numbers passed to ClickHandler in init. Each branch reads the
    // current viewModel and freight at click time, not values captured during binding, so a later
    // setter call changes what the next click acts on.
    final override fun onClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            // Retry takes the freight id from the view model's own uiState value rather than from
            // this binding's uiState. It does nothing when the view model, that value or the id is
            // null.
            1 -> {
                val freightViewModel = viewModel
                if (freightViewModel != null) {
                    val loadState = freightViewModel.uiState.value
                    val freightId = loadState?.freightId
                    if (freightId != null) {
                        freightViewModel.loadFreight(freightId)
                    }
                }
            }
            // Redirects to the partner app only when partnerInfo is present. In that case it also
            // logs the confirm-click analytics event with the partner's map for the client name.
            // Without partner info the click is silently ignored.
            2 -> {
                val freightViewModel = viewModel
                val aggregator = freight
                if (freightViewModel != null) {
                    val partnerInfo = aggregator!!.partnerInfo
                    if (partnerInfo != null) {
                        freightViewModel.uiEvent.setValue(FreightViewModel.FreightUiEvent.RedirectToApp(aggregator, partnerInfo))
                        freightViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHTPARTNER_ITEM_CONFIRM_CLICK,
                                partnerInfo.analyticsMap(aggregator.clientName))
                    }
                }
            }
            // Filters the freight's contacts down to phone contacts. Exactly one opens the dialer
            // directly, several open a chooser typed CELLPHONE, and none does nothing. For
            // example, contacts [phone A, WhatsApp B, phone C] yield two matches and therefore the
            // list event.
            3 -> {
                val freightViewModel = viewModel
                val aggregator = freight
                if (freightViewModel != null && aggregator != null) {
                    val phoneContacts = ArrayList<FreightAggregatorContact>()
                    for (contact in aggregator.contacts) {
                        if (contact.isPhoneContact()) {
                            phoneContacts.add(contact)
                        }
                    }
                    if (phoneContacts.size == 1) {
                        freightViewModel.uiEvent.setValue(FreightViewModel.FreightUiEvent.OpenPhone(phoneContacts.first()))
                    } else if (phoneContacts.size > 1) {
                        freightViewModel.uiEvent.setValue(FreightViewModel.FreightUiEvent.OpenContactList(
                                FreightAggregatorContactType.CELLPHONE, phoneContacts))
                    }
                }
            }
            // Mirrors the phone branch with WhatsApp contacts: one match opens it directly,
            // several open a WHATSAPP-typed chooser, and zero matches, a null view model or a null
            // freight emits nothing.
            4 -> {
                val freightViewModel = viewModel
                val aggregator = freight
                if (freightViewModel != null && aggregator != null) {
                    val whatsAppContacts = ArrayList<FreightAggregatorContact>()
                    for (contact in aggregator.contacts) {
                        if (contact.isWhatsAppContact()) {
                            whatsAppContacts.add(contact)
                        }
                    }
                    if (whatsAppContacts.size == 1) {
                        freightViewModel.uiEvent.setValue(FreightViewModel.FreightUiEvent.OpenWhatsApp(whatsAppContacts.first()))
                    } else if (whatsAppContacts.size > 1) {
                        freightViewModel.uiEvent.setValue(FreightViewModel.FreightUiEvent.OpenContactList(
                                FreightAggregatorContactType.WHATSAPP, whatsAppContacts))
                    }
                }
            }
        }
    }

    // Runs on the binding's scheduled pass. Every local is given a neutral default (false, null or
    // empty) first, so a section that is skipped or a null freight still leaves well-defined
    // values for the view updates below.
    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing the flags under the lock means that any setter call made while this
        // pass runs sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val aggregator = freight
        val state = uiState
        // 0xE000 covers the freight, load state and full-rebind bits. Availability must be
        // recomputed when the load state alone changes, because the unavailable banner combines
        // both.
        val freightFlags = dirtyFlags and 0xE000L

        var available = false
        var unavailable = false
        var collectStartDateFormat: String? = null
        var hasObservations = false
        var bodyTypeTitle: String? = null
        var externalFreightDetail: String? = null
        var showCallPhoneAction = false
        var bodyTypes: String? = null
        var showWhatsAppContactAction = false
        var internalFreight = false
        var externalFreight = false
        var hasBodyType = false
        var distance: String? = null
        var truckTypeTitle: String? = null
        var truckTypesText: String? = null
        var hasTrackers = false
        var trackers: String? = null
        var publishedTimeAgo: String? = null
        var offersToll = false
        var tollValue: String? = null
        var clientImageUrl: String? = null
        var packingType: String? = null
        var clientName: String? = null
        var destinationLocal: String? = null
        var originCity: String? = null
        var observations: String? = null
        var cashAdvancement: String? = null
        var hasTons = false
        var weight: String? = null
        var productName: String? = null
        var destinationCity: String? = null
        var hasCashAdvancement = false
        var paymentDescription: String? = null
        var originLocal: String? = null
        var hasTruckTypes = false

        if (freightFlags != 0L) {
            // 0xA000 is the freight bit plus full rebind, so a load state change alone skips all
            // this text formatting. For example, flags 0x4000 give 0x4000 & 0xA000 = 0.
            if ((dirtyFlags and 0xA000L) != 0L) {
                var offersTollPayment = false
                var weightTons = 0
                var distanceFormat: String? = null
                var paymentInfo: FreightAggregatorPaymentInfo? = null
                var truckTypes: List<String>? = null
                var partnerInfo: FreightAggregatorPartnerInfo? = null
                var trackerList: List<String>? = null
                var truckBodyTypes: List<String>? = null
                // With a null freight every field keeps its default. The formatting below still
                // runs on those nulls and zeros, and the view updates then hide the optional rows
                // because each has* flag stays false.
                if (aggregator != null) {
                    destinationLocal = aggregator.destinationLocal
                    originLocal = aggregator.originLocal
                    distanceFormat = aggregator.distanceFormat()
                    showWhatsAppContactAction = aggregator.showWhatsAppContactAction()
                    hasTruckTypes = aggregator.hasTruckTypes()
                    clientImageUrl = aggregator.clientImage
                    truckTypes = aggregator.truckTypes
                    paymentInfo = aggregator.paymentInfo
                    hasBodyType = aggregator.hasBodyType()
                    packingType = aggregator.packingType
                    externalFreight = aggregator.isExternalFreight
                    clientName = aggregator.clientName
                    trackerList = aggregator.trackerList
                    truckBodyTypes = aggregator.truckBodyTypes
                    originCity = aggregator.originCity
                    observations = aggregator.observations
                    offersTollPayment = aggregator.offersTollPayment()
                    hasTons = aggregator.hasTons()
                    partnerInfo = aggregator.partnerInfo
                    hasTrackers = aggregator.hasTrackers()
                    hasObservations = aggregator.hasObservations()
                    publishedTimeAgo = aggregator.publishedTimeAgo
                    showCallPhoneAction = aggregator.showCallPhoneAction()
                    productName = aggregator.productName
                    weightTons = aggregator.weightTons
                    destinationCity = aggregator.destinationCity
                    collectStartDateFormat = aggregator.collectStartDateFormat
                    hasCashAdvancement = aggregator.hasCashAdvancement()
                }
                // The formatted distance is substituted into a string resource, so the displayed
                // text is always the template wrapped around whatever distanceFormat returned.
                distance = distanceText.resources.getString(R.string.freight_new_details_distance, distanceFormat)
                // Trackers are joined with the third argument set to true, while truck and body
                // types pass false. That argument is the only difference between the three calls.
                truckTypesText = FreightAggregatorFormatter.joinContentList(root.context, truckTypes, false)
                val context = root.context
                // The toll text comes from paymentInfo.offersTollPayment, while the row's
                // visibility (offersToll) comes from the aggregator's own offersTollPayment(). The
                // two can disagree, and then a hidden row still holds text or a shown row reads
                // the "no" string.
                tollValue = if (paymentInfo != null && paymentInfo.offersTollPayment) {
                    context.getString(R.string.freight_aggregator_toll_value,
                            paymentInfo.payTool.formatCurrency("R$ #,##0.00"))
                } else {
                    context.getString(R.string.no)
                }
                val cashContext = root.context
                val type = paymentInfo?.cashAdvancementType
                // A percentage is printed with two decimals using the default locale, so 30.0
                // becomes "30.00", or "30,00" under a comma-decimal locale. A money amount goes
                // through asMoneyBrl. A null paymentInfo or any other type yields an empty string.
                cashAdvancement = when (type) {
                    CashAdvancementType.PERCENTAGE -> cashContext.getString(
                            R.string.freight_aggregator_cash_advance_percentage,
                            String.format("%.2f", paymentInfo!!.cashAdvancement))
                    CashAdvancementType.MONEY -> cashContext.getString(
                            R.string.freight_aggregator_cash_advance_total,
                            paymentInfo!!.cashAdvancement.asMoneyBrl())
                    else -> ""
                }
                paymentDescription = FreightAggregatorFormatter.formatPriceLabel(root.context, paymentInfo)
                trackers = FreightAggregatorFormatter.joinContentList(root.context, trackerList, true)
                bodyTypes = FreightAggregatorFormatter.joinContentList(root.context, truckBodyTypes, false)
                offersToll = offersTollPayment
                val resources = root.resources
                // Internal and external are exact opposites, so exactly one of internalFreightView
                // and the external text and partner button group is shown in each pass of this
                // section.
                internalFreight = !externalFreight
                weight = resources.getString(R.string.freight_aggregator_weight, weightTons)
                // Missing lists count as 0, and getQuantityString then picks the plural form for
                // zero. Two truck types, for example, select the form for 2.
                val truckTypeCount = truckTypes?.size ?: 0
                val bodyTypeCount = truckBodyTypes?.size ?: 0
                val partnerName = partnerInfo?.displayName
                truckTypeTitle = root.resources
                        .getQuantityString(R.plurals.freight_aggregator_truck_type_title, truckTypeCount)
                bodyTypeTitle = root.resources
                        .getQuantityString(R.plurals.freight_aggregator_truck_body_type_title, bodyTypeCount)
                // A null partnerInfo passes a null name into the resource template. Whether
                // anything shows is decided separately by the externalFreight visibility below.
                externalFreightDetail = externalFreightText.resources.getString(R.string.external_freight_detail, partnerName)
            }
            // Computed whenever any bit in 0xE000 is set. A null freight counts as unavailable.
            available = aggregator?.isAvailable ?: false
            unavailable = !available
            if (freightFlags != 0L) {
                // Records availability in the local flag copy as 0x20000 for unavailable and
                // 0x10000 for available. Only 0x20000 is tested later, to make sure showData is
                // known for the banner.
                dirtyFlags = dirtyFlags or if (unavailable) 0x20000L else 0x10000L
            }
        }

        // 0xC000 is the load state bit plus full rebind. Each visibility flag below is true only
        // for its identical LoadState object, so a null state shows no data, no error and no
        // progress.
        val stateFlags = dirtyFlags and 0xC000L
        var loading = false
        var showError = false
        var errorMessage: String? = null
        var showData = false
        if (stateFlags != 0L) {
            errorMessage = state?.errorMessage
            showData = state === FreightViewModel.LoadState.DATA
            showError = state === FreightViewModel.LoadState.ERROR
            loading = state === FreightViewModel.LoadState.LOADING
        }
        // When only the freight changed, the state section above was skipped and showData would
        // still be false. Recomputing it here lets the unavailable banner follow the current
        // state. For example, flags 0x2000 with state DATA and an unavailable freight gives a
        // banner that is shown.
        if ((dirtyFlags and 0x20000L) != 0L) {
            showData = state === FreightViewModel.LoadState.DATA
        }
        val unavailableFlags = dirtyFlags and 0xE000L
        // The banner shows only for an unavailable freight while data is displayed. During loading
        // or error, or for an available freight, it stays hidden.
        val showUnavailable = if (unavailableFlags != 0L && unavailable) showData else false

        // Pushes the values computed in the matching 0xA000 block, so both blocks must keep the
        // same mask or views would receive defaults.
        if ((dirtyFlags and 0xA000L) != 0L) {
            bodyTypeInfo.setSubtitle(bodyTypes)
            bodyTypeInfo.setTitle(bodyTypeTitle)
            BindingAdapters.setVisible(bodyTypeInfo.root, hasBodyType)
            BindingAdapters.setVisible(callButton, showCallPhoneAction)
            BindingAdapters.setVisible(partnerButton, externalFreight)
            BindingAdapters.setVisible(whatsAppButton, showWhatsAppContactAction)
            BindingAdapters.setVisible(availableLayout, available)
            collectStartInfo.setSubtitle(collectStartDateFormat)
            BindingAdapters.setVisible(observationsDivider, hasObservations)
            TextViewBindingAdapter.setText(externalFreightText, externalFreightDetail)
            BindingAdapters.setVisible(externalFreightText, externalFreight)
            BindingAdapters.setVisible(internalFreightView, internalFreight)
            // A null image URL, for example when freight is null, is still passed to loadImage
            // together with both drawables.
            val imageView: ImageView = clientImageView
            imageView.loadImage(clientImageUrl,
                    AppCompatResources.getDrawable(imageView.context, R.drawable.ic_image_unavailable),
                    AppCompatResources.getDrawable(clientImageView.context, R.drawable.bg_placeholder_square))
            tollInfo.setSubtitle(tollValue)
            BindingAdapters.setVisible(tollInfo.root, offersToll)
            productInfo.setSubtitle(productName)
            publishedAtInfo.setSubtitle(publishedTimeAgo)
            trackersInfo.setSubtitle(trackers)
            BindingAdapters.setVisible(trackersInfo.root, hasTrackers)
            truckTypesInfo.setSubtitle(truckTypesText)
            truckTypesInfo.setTitle(truckTypeTitle)
            BindingAdapters.setVisible(truckTypesInfo.root, hasTruckTypes)
            TextViewBindingAdapter.setText(cashAdvancementText, cashAdvancement)
            BindingAdapters.setVisible(cashAdvancementText, hasCashAdvancement)
            TextViewBindingAdapter.setText(clientNameText, clientName)
            TextViewBindingAdapter.setText(distanceText, distance)
            TextViewBindingAdapter.setText(observationsText, observations)
            BindingAdapters.setVisible(observationsTitle, hasObservations)
            TextViewBindingAdapter.setText(paymentText, paymentDescription)
            packingTypeInfo.setSubtitle(packingType)
            // The included layout's four slots are origin city, origin local, destination city and
            // destination local, in that order, even though they are assigned in a different order
            // here.
            localInfo.setText3(destinationCity)
            localInfo.setText4(destinationLocal)
            localInfo.setText1(originCity)
            localInfo.setText2(originLocal)
            weightInfo.setSubtitle(weight)
            BindingAdapters.setVisible(weightInfo.root, hasTons)
        }

        // Runs only after invalidateAll. Listeners, titles and the toolbar icon never depend on
        // the variables, so they are not reapplied on ordinary changes.
        if ((dirtyFlags and 0x8000L) != 0L) {
            BindingAdapters.setOnClick(callButton, phoneClickListener)
            BindingAdapters.setOnClick(partnerButton, partnerClickListener)
            BindingAdapters.setOnClick(whatsAppButton, whatsAppClickListener)
            collectStartInfo.setTitle(root.resources.getString(R.string.freight_aggregator_collect_start_title))
            tollInfo.setTitle(root.resources.getString(R.string.freight_aggregator_toll_information_title))
            productInfo.setTitle(root.resources.getString(R.string.freight_product_title))
            publishedAtInfo.setTitle(root.resources.getString(R.string.freight_aggregator_published_at_title))
            trackersInfo.setTitle(root.resources
                    .getString(R.string.freight_aggregator_tracker_requirements_title))
            packingTypeInfo.setTitle(root.resources.getString(R.string.freight_aggregator_packing_type_title))
            pageError.setClickListener(retryClickListener)
            toolbar.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_close_chip))
            toolbar.setTitle(root.resources.getString(R.string.freight_new_details_title))
            weightInfo.setTitle(root.resources.getString(R.string.freight_aggregator_weight_ton_title))
        }

        // Uses the 0xE000 mask, so the banner is refreshed on a freight change, a state change or
        // a full rebind.
        if (unavailableFlags != 0L) {
            BindingAdapters.setVisible(unavailableLayout, showUnavailable)
        }

        if (stateFlags != 0L) {
            BindingAdapters.setVisible(dataView, showData)
            val bar = progressBar
            // The content-loading bar applies its own show delay and minimum display time, so the
            // spinner may not appear or disappear on the exact pass that requested it.
            if (loading) {
                bar.show()
            } else {
                bar.hide()
            }
            BindingAdapters.setVisible(scrollView, showData)
            pageError.setTitle(errorMessage)
            BindingAdapters.setVisible(pageError.root, showError)
        }

        // The parent sets values on the included bindings above. Each one then has to run its own
        // pending pass now so those values reach its views in the same frame.
        ViewDataBinding.executeBindingsOn(toolbar)
        ViewDataBinding.executeBindingsOn(pageError)
        ViewDataBinding.executeBindingsOn(localInfo)
        ViewDataBinding.executeBindingsOn(productInfo)
        ViewDataBinding.executeBindingsOn(packingTypeInfo)
        ViewDataBinding.executeBindingsOn(collectStartInfo)
        ViewDataBinding.executeBindingsOn(weightInfo)
        ViewDataBinding.executeBindingsOn(truckTypesInfo)
        ViewDataBinding.executeBindingsOn(bodyTypeInfo)
        ViewDataBinding.executeBindingsOn(trackersInfo)
        ViewDataBinding.executeBindingsOn(tollInfo)
        ViewDataBinding.executeBindingsOn(publishedAtInfo)
    }

    // Pending work exists if this binding has any dirty bit or if any of the twelve included
    // bindings reports pending work of its own.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return (toolbar.hasPendingBindings() ||
                pageError.hasPendingBindings() ||
                localInfo.hasPendingBindings() ||
                productInfo.hasPendingBindings() ||
                packingTypeInfo.hasPendingBindings() ||
                collectStartInfo.hasPendingBindings() ||
                weightInfo.hasPendingBindings() ||
                truckTypesInfo.hasPendingBindings() ||
                bodyTypeInfo.hasPendingBindings() ||
                trackersInfo.hasPendingBindings() ||
                tollInfo.hasPendingBindings() ||
                publishedAtInfo.hasPendingBindings())
    }

    // Assigns 0x8000 rather than adding it, which discards any finer-grained bits. That is
    // harmless because a full rebind recomputes every section anyway. Each included binding is
    // invalidated too, then a pass is scheduled.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L
        }
        toolbar.invalidateAll()
        pageError.invalidateAll()
        localInfo.invalidateAll()
        productInfo.invalidateAll()
        packingTypeInfo.invalidateAll()
        collectStartInfo.invalidateAll()
        weightInfo.invalidateAll()
        truckTypesInfo.invalidateAll()
        bodyTypeInfo.invalidateAll()
        trackersInfo.invalidateAll()
        tollInfo.invalidateAll()
        publishedAtInfo.invalidateAll()
        requestRebind()
    }

    // Local field ids 0 to 11 map to bits 1 << id, for example id 5 to 0x20. Unknown ids return
    // false before the field id is checked.
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        val flag: Long = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            6 -> 0x40L
            7 -> 0x80L
            8 -> 0x100L
            9 -> 0x200L
            10 -> 0x400L
            11 -> 0x800L
            else -> return false
        }
        // Only a whole-object change, reported with field id 0, marks the bit. Changes to a single
        // property of the observable return false.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or flag
        }
        return true
    }

    // Stores the value, marks the freight bit 0x2000, notifies observers with property id 52 (the
    // id setVariable routes to this setter), and schedules a pass.
    override fun setFreightAggregator(aggregator: FreightAggregatorResult.FreightAggregator?) {
        freight = aggregator
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    // Marks 0x4000, which drives the loading, data and error visibility and, through the 0xE000
    // mask, the availability check and banner.
    override fun setUiState(state: FreightViewModel.LoadState?) {
        uiState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    // Included bindings get the same lifecycle owner, so their own live observations start and
    // stop with this screen.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
        pageError.setLifecycleOwner(lifecycleOwner)
        localInfo.setLifecycleOwner(lifecycleOwner)
        productInfo.setLifecycleOwner(lifecycleOwner)
        packingTypeInfo.setLifecycleOwner(lifecycleOwner)
        collectStartInfo.setLifecycleOwner(lifecycleOwner)
        weightInfo.setLifecycleOwner(lifecycleOwner)
        truckTypesInfo.setLifecycleOwner(lifecycleOwner)
        bodyTypeInfo.setLifecycleOwner(lifecycleOwner)
        trackersInfo.setLifecycleOwner(lifecycleOwner)
        tollInfo.setLifecycleOwner(lifecycleOwner)
        publishedAtInfo.setLifecycleOwner(lifecycleOwner)
    }

    // Ids 195, 52 and 125 route to the matching setters. Any other id returns false so callers
    // know this binding does not hold that variable.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (195 == variableId) {
            setFreightViewModel(variable as FreightViewModel?)
        } else if (52 == variableId) {
            setFreightAggregator(variable as FreightAggregatorResult.FreightAggregator?)
        } else {
            if (125 != variableId) {
                return false
            }
            setUiState(variable as FreightViewModel.LoadState?)
        }
        return true
    }

    // Marks 0x1000, which lies outside every section mask in executeBindings. Setting the view
    // model therefore changes what onClick uses but redraws none of the views set up here.
    override fun setFreightViewModel(freightViewModel: FreightViewModel?) {
        viewModel = freightViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    companion object {
        /**
         * Sized to the same 40 slots passed to mapBindings, so every index below must stay under
         * 40.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(40)

        @JvmField
        val VIEW_IDS: SparseIntArray

        init {
            // The toolbar layout is included under slot 0, the root view, and its binding lands in
            // slot 21. The page error layout sits under slot 1 and lands in slot 22.
            INCLUDES.setIncludes(0, arrayOf("view_toolbar_gradient"), intArrayOf(21),
                    intArrayOf(R.layout.view_toolbar_gradient))
            INCLUDES.setIncludes(1, arrayOf("view_page_error"), intArrayOf(22),
                    intArrayOf(R.layout.view_page_error))
            // Ten layouts included inside slot 4 fill slots 23 to 32 in order. The name array,
            // slot array and layout id array are parallel, so they must keep the same length and
            // order.
            INCLUDES.setIncludes(4,
                    arrayOf("view_local_origin_destiny_new_freight", "view_freight_aggregator_info",
                            "view_freight_aggregator_info", "view_freight_aggregator_info",
                            "view_freight_aggregator_info", "view_freight_aggregator_info",
                            "view_freight_aggregator_info", "view_freight_aggregator_info",
                            "view_freight_aggregator_info", "view_freight_aggregator_info"),
                    intArrayOf(23, 24, 25, 26, 27, 28, 29, 30, 31, 32),
                    intArrayOf(R.layout.view_local_origin_destiny_new_freight,
                            R.layout.view_freight_aggregator_info,
                            R.layout.view_freight_aggregator_info,
                            R.layout.view_freight_aggregator_info,
                            R.layout.view_freight_aggregator_info,
                            R.layout.view_freight_aggregator_info,
                            R.layout.view_freight_aggregator_info,
                            R.layout.view_freight_aggregator_info,
                            R.layout.view_freight_aggregator_info,
                            R.layout.view_freight_aggregator_info))

            // Views that carry an id but no binding tag are placed by id: slot 20 and slots 33 to
            // 39. These indices must match the casts in the private constructor.
            VIEW_IDS = SparseIntArray()
            VIEW_IDS.put(R.id.cl_unavailable, 20)
            VIEW_IDS.put(R.id.divider_title, 33)
            VIEW_IDS.put(R.id.divider_local, 34)
            VIEW_IDS.put(R.id.flow_product_info, 35)
            VIEW_IDS.put(R.id.guideline_left, 36)
            VIEW_IDS.put(R.id.guideline_right, 37)
            VIEW_IDS.put(R.id.barrier_bottom_groups, 38)
            VIEW_IDS.put(R.id.flow_bottom_buttons, 39)
        }
    }
}
