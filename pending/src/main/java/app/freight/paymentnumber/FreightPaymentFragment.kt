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
import dialog.DialogFactory
import dialogs.showDialog
import app.freight.paymentnumber.PaymentNumberViewModel.PaymentNumberEvent
import ui.dialPhone
import ui.dismissFragmentByTag
import ui.openMapsChooser
import ui.showErrorDialogForActivity
import app.util2.AppUtils

/**
 * The payment-number step of the freight contract flow. It renders the step state and turns each
 * PaymentNumberEvent into a dialog, a navigation or an external app.
 */
class FreightPaymentFragment : BaseFragment<PaymentStepBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_freight_confirm_payment_register
    /**
     * This is lazy because the activity is only reachable after attach. The cast fails if this
     * fragment is hosted by any activity other than SyriRioActivity.
     */
    private val activityLazy = lazy { activity() as SyriRioActivity }
    val contractActivity by activityLazy

    /**
     * The store-owner lambda returns the hosting activity, so this view model is shared with that
     * activity rather than scoped to this fragment.
     */
    private val viewModelLazy = lazy {
        je.r_2.k(this, PaymentNumberViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    val viewModel by viewModelLazy

    /**
     * This stays a Lazy that is only read in the SuccessEvent branch. The contract view model is
     * therefore not touched until a success arrives.
     */
    private val numberViewModelLazy = lazy {
        je.r_2.k(this, SyriRioViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from a dialog or another app reports the screen
        // again.
        sendScreenName(ScreenName.FREIGHT_PAYMENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setStepState(viewModel)
        AppUtils.observeValues(viewModel.state, this) {
            binding.setPaymentStep(it)
        }

        // Handle actions
        AppUtils.observeValues(viewModel.events, this) {
            when (it) {
                is PaymentNumberEvent.CloseEvent -> {
                    showDialog(
                        this,
                        "activity.supportFragmentManager",
                        WarehouseLocationDialog()
                            .setListenerOpenMaps { warehouse ->
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTHELPSTATION_SELECT_CLICK)
                                // Opening maps goes through the event stream and is handled by the
                                // OpenMapsEvent branch.
                                viewModel.events.l(
                                    PaymentNumberEvent.OpenMapsEvent(
                                        warehouse
                                    )
                                )
                            }
                            .setListenerCancel {
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTHELPNOCARD_CLOSE_CLICK)
                            })
                }
                is PaymentNumberEvent.RetryEvent -> {
                    showDialog(
                        this,
                        "activity.supportFragmentManager",
                        FreightChangePaymentNumberDialog()
                            .setListenerCancel {
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTEDIT_CLOSE_CLICK)
                            }.addScreenViewEvents(
                                ScreenName.FREIGHT_PAYMENT_EDIT,
                                parentScreenName = ScreenName.FREIGHT_PAYMENT
                            )
                    )
                }
                is PaymentNumberEvent.ExpiredNumberEvent -> {
                    showDialog(
                        this,
                        "activity.supportFragmentManager",
                        DialogFactory.createDialog(DefaultDialogFragment.Companion)
                            .setDescription(getString(R.string.freight_payment_number_invalid_title))
                            .setHint(getString(R.string.freight_payment_number_invalid_description))
                            .setPositiveText(getString(R.string.change))
                            .setListenerPositive {
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENT_EDIT_CLICK)
                                // Choosing change re-emits RetryEvent, which opens the
                                // change-number dialog above.
                                viewModel.events.l(PaymentNumberEvent.RetryEvent)
                            }
                            .setNegativeText(getString(R.string.cancel))
                            .setListenerNegative {
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTEDIT_CANCEL_CLICK)
                            }.addScreenViewEvents(
                                ScreenName.FREIGHT_CARD_INVALID,
                                parentScreenName = ScreenName.FREIGHT_PAYMENT
                            )
                    )
                }
                is PaymentNumberEvent.BlockedNumberEvent -> {
                    showDialog(
                        this,
                        "activity.supportFragmentManager",
                        DialogFactory.createDialog(DefaultDialogFragment.Companion)
                            .setDescription(getString(R.string.freight_payment_number_another_owner_title))
                            .setHint(getString(R.string.freight_payment_number_another_owner_description))
                            .setPositiveText(getString(R.string.got_it))
                            .addScreenViewEvents(
                                ScreenName.FREIGHT_CARD_NOTOWNER,
                                parentScreenName = ScreenName.FREIGHT_PAYMENT
                            )
                            .setListenerPositive {
                                viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTEDITCARDERROR_BACK_CLICK)
                            }
                    )
                }
                is PaymentNumberEvent.InvalidNumberEvent -> {
                    showDialog(
                        this,
                        "activity.supportFragmentManager",
                        FreightPaymentNumberBlockedDialog()
                            .addScreenViewEvents(
                                ScreenName.FREIGHT_PAYMENT_ERROR,
                                parentScreenName = ScreenName.FREIGHT_PAYMENT
                            )
                    )
                }
                is PaymentNumberEvent.SuccessEvent -> {
                    // ReturnToHome is queued before the freight date is written. If freight has no
                    // value, null is posted back. If availableDate is null, the date becomes an
                    // empty string.
                    numberViewModelLazy.value.apply {
                        screenActions.l(SyriRioViewModel.ScreenAction.ReturnToHome)
                        // Carry the chosen available date into the contract's freight
                        freight.l(freight.value?.copy(date = availableDate?.date.orEmpty()))
                    }
                }
                is PaymentNumberEvent.OpenPhoneEvent -> {
                    // The blocked dialog is looked up by its simple class name as tag, so it
                    // closes before the dialer is opened.
                    dismissFragmentByTag(
                        contractActivity,
                        FreightPaymentNumberBlockedDialog::class.java.simpleName
                    )
                    contractActivity.dialPhone(it.phoneNumber)
                }
                is PaymentNumberEvent.LoadingEvent -> {
                    // Once loading starts, the change-number dialog is closed by its simple class
                    // name as tag.
                    dismissFragmentByTag(
                        contractActivity,
                        FreightChangePaymentNumberDialog::class.java.simpleName
                    )
                }
                is PaymentNumberEvent.ShowDialogEvent -> {
                    contractActivity.showErrorDialogForActivity(it.message)
                }
                is PaymentNumberEvent.OpenMapsEvent -> {
                    contractActivity.openMapsChooser(it.warehouse.latlng, it.warehouse.name)
                }
            }
        }
        // This runs after both observers are attached, so any state or events it produces are
        // handled by them.
        viewModel.runOnce(RetryLambda(viewModel))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
