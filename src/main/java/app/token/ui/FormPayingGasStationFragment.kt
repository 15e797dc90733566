/*
 * Drives the gas-station payment amount form. It binds the shared form view model to the layout,
 * revalidates the amount as the user types and copies the control's presentation state into the
 * binding. Control events become UI: an error dialog, a balance-unavailable dialog that cannot be
 * cancelled, or a switch to the gas station home. Both view models are activity-scoped, so their
 * state is shared with the activity and its other fragments.
 */
package app.token.ui

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import app.binding.TokenInputBinding
import app.util2.observeValues
import app.navigation2.DigitalAccountHomeViewModel
import app.ui.util.observeTextInput
import app.ui.util.showErrorDialogForActivity
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FormPayingGasStationFragment : BaseFragment<TokenInputBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The cast throws ClassCastException if any other activity hosts this fragment; lazy delays
     * that until onResume or an event first needs the activity.
     */
    private val activity: DigitalAccountHomeActivity by lazy {
        activity() as DigitalAccountHomeActivity
    }

    private val formViewModel: FormPayingGasStationViewModel by sharedViewModel()
    private val balanceViewModel: DigitalAccountHomeViewModel by sharedViewModel()

    override fun onResume() {
        super.onResume()
        activity.setTitleRes(R.drawable.ic_toolbar_arrow_white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(formViewModel)

        // Revalidates against the current balance 500 ms after typing stops. The error message is
        // cleared first and set again for any result other than VALID. isValidButton
        // is true only for VALID.
        binding.tokenInput.observeTextInput(debounceMillis = 500L) {
            val control = formViewModel.formPayingGasStationControl
            // The typed text is not passed in; both arguments are read from the control, and
            // submitPayment validates with the same call.
            val result = control.digitalAccountPayingGasStationUseCase.validateAmount(control.presentation.balanceValue, control.getBalanceValue())
            control.setFieldError("")
            control.presentationState.value = control.presentation.copy(
                isValidButton = result.type == Validator.ValidationError.VALID
            )
            when (result.type) {
                Validator.ValidationError.VALID -> {
                }
                else -> control.setFieldError(result.message)
            }
        }.let(compositeDisposable::add)

        formViewModel.formPayingGasStationControl.presentationState.observeValues(this) {
            binding.setViewModelState(it)
        }

        formViewModel.formPayingGasStationControl.events.observeValues(this) {
            when (it) {
                is PayingGasStationViewModel.ViewEvent.ShowErrorDialog -> {
                    activity.showErrorDialogForActivity(it.message)
                }
                // submitPayment emits ShowLoading when the token request fails with
                // DIGITAL_ACCOUNT_BALANCE_UNAVAILABLE, so this branch shows the
                // balance-unavailable dialog.
                PayingGasStationViewModel.ViewEvent.ShowLoading -> balanceUnavailableDialog()
                // Dismiss follows a successful token request; setting the shared home event lets
                // the activity move to the gas station home.
                PayingGasStationViewModel.ViewEvent.Dismiss ->
                    balanceViewModel.events.value = DigitalAccountHomeViewModel.HomeEvent.ShowGasStationHome
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_form_paying_gas_station

    /**
     * The dialog cannot be cancelled, so its only exit is the positive button, which logs the
     * confirm click before going back.
     */
    private fun balanceUnavailableDialog() {
        DefaultDialogFragment.newInstance()
            .setDescription(
                getString(R.string.form_paying_gas_station_balance_unavailable_title)
            )
            .setHint(
                getString(R.string.form_paying_gas_station_balance_unavailable_description)
            )
            .setPositiveText(getString(R.string.got_it))
            .setDialogCancelable(false)
            .setListenerPositive {
                formViewModel.formPayingGasStationControl.analytics.trackEvent(
                    AnalyticsEvent.BANK_PAYGAS_CHOOSEVALERROR_CONFIRM_CLICK
                )
                goBack()
            }.show(activity.supportFragmentManager)
    }
}
