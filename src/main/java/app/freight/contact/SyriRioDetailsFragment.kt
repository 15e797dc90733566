/*
 * Shows one freight's details and reacts to the actions its view model emits. The freight id from
 * the arguments is loaded on each start. Once the view exists, the loaded freight and UI state are
 * pushed into the binding. Each UI event then opens WhatsApp, dials a phone, shows a contact
 * picker sheet or starts the external redirect screen. Calls and WhatsApp opens are tracked with
 * the contact name and client name when a freight is loaded.
 */
package app.freight.contact

import app.util2.observeValues
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BaseFragment
import app.freight.aggregator.FreightAggregatorFormatter
import app.freight.externallink.PartnerCarrier
import app.ui.binding2.FreightResultBinding2
import app.ui.util.dialPhone
import app.ui.util.openWhatsapp
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorContactType
import br.com.dalderia.domain.model.freight.FreightAggregatorContact
import br.com.dalderia.domain.model.freight.PaymentType
import br.com.dalderia.freight.presentation.SyriRioActivity
import br.com.dalderia.freight.presentation.detail.aggregator.FreightAggregatorContactListBottomSheet
import br.com.dalderia.freight.presentation.externalfreight.ExternalLinkRedirectActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SyriRioDetailsFragment : BaseFragment<FreightResultBinding2>() {

  /**
   * The cast runs on first use and fails if the host is not a SyriRioActivity.
   */
  private val contractActivity by lazy { activity() as SyriRioActivity }
  val viewModel: FreightViewModel by viewModel()

  override fun getLayoutRes(): Int = R.layout.fragment_freight_aggregator_details

  override fun onStart() {
    super.onStart()
    // Runs on every start, not only the first; a missing KEY_FREIGHT_ID argument throws
    // IllegalArgumentException.
    viewModel.loadFreight(
        arguments?.getString("KEY_FREIGHT_ID")
            ?: throw IllegalArgumentException("KEY_FREIGHT_ID param is required")
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.setFreightViewModel(viewModel)

    // Observers are bound to the view lifecycle, so they stop when the view is destroyed and are
    // added again with each new view.
    viewModel.freightAggregator.observeValues(viewLifecycleOwner) { aggregator -> binding.setFreightAggregator(aggregator) }
    viewModel.uiState.observeValues(viewLifecycleOwner) { binding.setUiState(it) }
    viewModel.uiEvent.observeValues(viewLifecycleOwner) { event ->
      when (event) {
        is FreightViewModel.FreightUiEvent.OpenWhatsApp -> {
          openWhatsApp(event.contact)
        }

        is FreightViewModel.FreightUiEvent.OpenPhone -> {
          callContact(event.contact)
        }

        is FreightViewModel.FreightUiEvent.OpenContactList -> {
            // The event's contact type is captured here and later decides whether a picked contact
            // is called or opened in WhatsApp.
            val contactsArgs = ContactsArgs(event.contactType, event.contacts)
            val sheet = FreightAggregatorContactListBottomSheet()
            sheet.arguments = Bundle().apply { putSerializable("KEY_CONTACTS_ARGS", contactsArgs) }
            sheet
                .setOnContactSelectedListener {
                  // Any type other than WHATSAPP falls through to a phone call; both paths pass
                  // fromContactList, so the list-specific analytics events are used.
                  if (contactsArgs.contactType == FreightAggregatorContactType.WHATSAPP) {
                    openWhatsApp(it, fromContactList = true)
                  } else {
                    callContact(it, fromContactList = true)
                  }
                }
                .show(requireActivity().supportFragmentManager)
        }

        is FreightViewModel.FreightUiEvent.RedirectToApp -> {
            val intent = Intent(requireContext(), ExternalLinkRedirectActivity::class.java)
            // The partner info and client name travel together as one extra under
            // KEY_LOCATION_TYPE.
            intent.putExtra(
                "KEY_LOCATION_TYPE",
                PartnerCarrier(event.partnerInfo, event.freight.clientName)
            )
            startActivity(intent)
        }
      }
    }
  }

  internal fun callContact(contact: FreightAggregatorContact, fromContactList: Boolean = false) {
    // Tracking needs the loaded freight for its client name; if none is loaded yet, the event is
    // skipped but the number is still dialed below.
    viewModel.freightAggregator.value?.let {
      viewModel.analytics.trackEvent(
          if (fromContactList) {
            AnalyticsEvent.FREIGHTSEARCH_CONTACTCALL_SELECT_CLICK
          } else {
            AnalyticsEvent.FREIGHTSEARCH_ITEMCALL_SELECT_CLICK
          },
          mapOf(
              EventParam.VALUE to contact.name,
              EventParam.CARRIER_NAME to it.clientName
          )
      )
    }

    contractActivity.dialPhone(contact.number)
  }

  internal fun openWhatsApp(contact: FreightAggregatorContact, fromContactList: Boolean = false) {
    viewModel.freightAggregator.value?.let {
      viewModel.analytics.trackEvent(
          if (fromContactList) {
            AnalyticsEvent.FREIGHTSEARCH_CONTACTWHATS_SELECT_CLICK
          } else {
            AnalyticsEvent.FREIGHTSEARCH_ITEMWHATSAPP_SELECT_CLICK
          },
          mapOf(
              EventParam.VALUE to contact.name,
              EventParam.CARRIER_NAME to it.clientName
          )
      )
    }

    // Unlike callContact, nothing opens here until a freight is loaded, because the message is
    // built from its data.
    viewModel.freightAggregator.value?.let {
      with(requireContext()) {
        // A contact that is not a WhatsApp contact gets an empty message, which is still passed to
        // withWhatsAppLink.
        val message = if (contact.isWhatsAppContact()) {
          // For a price to be discussed, the formatted label is wrapped in the to-be-discussed
          // prefix string; otherwise the label is used as is.
          val price = if (it.paymentInfo.priceType == PaymentType.TO_BE_DISCUSSED) {
            getString(
                R.string.freight_aggregator_prefix_to_be_discussed,
                FreightAggregatorFormatter.formatPriceLabel(this, it.paymentInfo)
            )
          } else {
            FreightAggregatorFormatter.formatPriceLabel(this, it.paymentInfo)
          }

          getString(
              R.string.freight_aggregator_whatsapp_text,
              contact.name,
              it.clientName,
              it.originCity,
              it.destinationCity,
              price
          )
        } else {
          ""
        }

        contractActivity.openWhatsapp(contact.withWhatsAppLink(message))
      }
    }
  }
}
