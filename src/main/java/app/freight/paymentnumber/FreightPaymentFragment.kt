/*
 * Drives the payment-number step of the freight contract flow inside SyriRioActivity. It binds
 * PaymentNumberViewModel state into the layout and turns that view model's one-shot events into
 * dialogs, a phone call, a maps chooser or a hand-off to SyriRioViewModel. Some dialog listeners
 * push new events back into viewModel.events, so one event can lead to another: an expired number
 * leads to Retry, and a chosen warehouse leads to OpenMaps. Both view models come from the hosting
 * activity's store, so they are shared with other fragments of that activity. Observers are
 * registered in onViewCreated before runOnce is called.
 */
package app.freight.paymentnumber

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import app.ui.binding2.PaymentStepBinding
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.freight.presentation.SyriRioActivity
import br.com.dalderia.freight.presentation.payment.FreightChangePaymentNumberDialog
import br.com.dalderia.freight.presentation.payment.FreightPaymentNumberBlockedDialog
import br.com.dalderia.presentation.freight.contract.warehouse.WarehouseLocationDialog
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import freight.confirm.SyriRioViewModel
import app.freight.paymentnumber.PaymentNumberViewModel.PaymentNumberEvent
import app.ui.util.dialPhone
import app.ui.util.dismissFragmentByTag
import app.ui.util.openMapsChooser
import app.ui.util.showErrorDialogForActivity
import app.util2.observe
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class FreightPaymentFragment : BaseFragment<PaymentStepBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_freight_confirm_payment_register
    /**
     * This is lazy because the activity is only reachable after attach. The cast fails if this
     * fragment is hosted by any activity other than SyriRioActivity.
     */
    private val activityLazy = lazy { activity() as SyriRioActivity }
    /**
     * Only read inside event handlers, after the view exists, so by then the fragment is attached
     * to its activity.
     */
    val contractActivity by activityLazy

    /**
     * The owner lambda passes the hosting activity, so this instance is shared across the activity
     * rather than tied to this fragment.
     */
    private val viewModelLazy = lazy {
        getSharedViewModel(PaymentNumberViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    val viewModel by viewModelLazy

    /**
     * Only the SuccessEvent branch reads this, so SyriRioViewModel is first resolved on the first
     * success.
     */
    private val numberViewModelLazy = lazy {
        getSharedViewModel(SyriRioViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun onResume() {
        super.onResume()
        // The screen name is sent on every resume, not just once when the fragment is created.
        sendScreenName(ScreenName.FREIGHT_PAYMENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout gets the view model itself as well as the state pushed in below.
        binding.setStepState(viewModel)
        // Observation follows this fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        observe(viewModel.state, this) {
            binding.setPaymentStep(it)
        }

        // Handle actions
        observe(viewModel.events, this) {
            when (it) {
                is PaymentNumberEvent.CloseEvent -> {
                    // Picking a warehouse logs the click and feeds OpenMaps back into events, so
                    // this same observer opens maps in a later pass. Cancelling only logs.
                    WarehouseLocationDialog()
                            .setListenerOpenMaps { warehouse ->
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTHELPSTATION_SELECT_CLICK)
                                viewModel.events.setValue(
                                    PaymentNumberEvent.OpenMaps(
                                        warehouse
                                    )
                                )
                            }
                            .setListenerCancel {
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTHELPNOCARD_CLOSE_CLICK)
                            }
                        .show(contractActivity.supportFragmentManager)
                }
                is PaymentNumberEvent.RetryEvent -> {
                    // The LoadingEvent branch dismisses this dialog using its simple class name as
                    // the tag.
                    FreightChangePaymentNumberDialog()
                            .setListenerCancel {
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTEDIT_CLOSE_CLICK)
                            }.addScreenViewEvents(
                                ScreenName.FREIGHT_PAYMENT_EDIT,
                                screenNameOut = ScreenName.FREIGHT_PAYMENT
                            )
                        .show(contractActivity.supportFragmentManager)
                }
                is PaymentNumberEvent.ExpiredNumberEvent -> {
                    // The positive button logs the click and emits RetryEvent, which this observer
                    // turns into the change-number dialog. The negative button only logs.
                    DefaultDialogFragment()
                            .setDescription(getString(R.string.freight_payment_number_invalid_title))
                            .setHint(getString(R.string.freight_payment_number_invalid_description))
                            .setPositiveText(getString(R.string.change))
                            .setListenerPositive {
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENT_EDIT_CLICK)
                                viewModel.events.setValue(PaymentNumberEvent.RetryEvent)
                            }
                            .setNegativeText(getString(R.string.cancel))
                            .setListenerNegative {
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTEDIT_CANCEL_CLICK)
                            }.addScreenViewEvents(
                                ScreenName.FREIGHT_CARD_INVALID,
                                screenNameOut = ScreenName.FREIGHT_PAYMENT
                            )
                        .show(contractActivity.supportFragmentManager)
                }
                is PaymentNumberEvent.BlockedNumberEvent -> {
                    // This dialog only informs. Its single button logs the click, and no event
                    // follows.
                    DefaultDialogFragment()
                            .setDescription(getString(R.string.freight_payment_number_another_owner_title))
                            .setHint(getString(R.string.freight_payment_number_another_owner_description))
                            .setPositiveText(getString(R.string.got_it))
                            .addScreenViewEvents(
                                ScreenName.FREIGHT_CARD_NOTOWNER,
                                screenNameOut = ScreenName.FREIGHT_PAYMENT
                            )
                            .setListenerPositive {
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTEDITCARDERROR_BACK_CLICK)
                            }
                        .show(contractActivity.supportFragmentManager)
                }
                is PaymentNumberEvent.InvalidNumberEvent -> {
                    // OpenPhoneToCall closes this dialog by its simple class name before dialing.
                    FreightPaymentNumberBlockedDialog()
                            .addScreenViewEvents(
                                ScreenName.FREIGHT_PAYMENT_ERROR,
                                screenNameOut = ScreenName.FREIGHT_PAYMENT
                            )
                        .show(contractActivity.supportFragmentManager)
                }
                is PaymentNumberEvent.SuccessEvent -> {
                    // Tells the contract flow to return home and copies the available date into
                    // its freight as arrivalDay. If freight has no value, null is set again; a
                    // missing date falls back through orEmpty.
                    numberViewModelLazy.value.apply {
                        screenActions.setValue(SyriRioViewModel.ScreenAction.ReturnToHome)
                        // Carry the chosen available date into the contract's freight
                        freight.setValue(freight.value?.copy(arrivalDay = availableDate?.date.orEmpty()))
                    }
                }
                is PaymentNumberEvent.OpenPhoneToCall -> {
                    // The blocked-number dialog is dismissed first, and the dialer is started
                    // afterwards.
                    contractActivity.dismissFragmentByTag(
                        FreightPaymentNumberBlockedDialog::class.java.simpleName
                    )
                    contractActivity.dialPhone(it.phoneNumber)
                }
                is PaymentNumberEvent.LoadingEvent -> {
                    // A loading event only closes the change-number dialog. Nothing else is shown
                    // here.
                    contractActivity.dismissFragmentByTag(
                        FreightChangePaymentNumberDialog::class.java.simpleName
                    )
                }
                is PaymentNumberEvent.ShowDefaultDialog -> {
                    // The event's message is shown in the activity's error dialog.
                    contractActivity.showErrorDialogForActivity(it.message)
                }
                is PaymentNumberEvent.OpenMaps -> {
                    // The maps chooser opens at the warehouse's latlng and is labelled with its
                    // name.
                    contractActivity.openMapsChooser(it.warehouse.latlng, it.warehouse.name)
                }
            }
        }
        // This is called only after both observe calls, so any event it emits reaches the handlers
        // above.
        viewModel.runOnce(RetryLambda(viewModel))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
