/*
 * Shows a cashback balance and a list of gas stations, driven by the balance controller of a view
 * model shared with the hosting activity. onViewCreated connects that controller's streams to the
 * binding and adapter, then starts a one-time fetch. onResume sets the toolbar and reports the
 * screen name. Tapping a station stores the selection and sends the next-step event.
 */
package balance.ui

import android.os.Bundle
import android.view.View
import android.nfc.NfcAdapter
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BaseFragment
import app.util2.observeValues
import app.ui.adapters.GasStationAdapter
import app.ui.binding.CashbackBalanceBinding
import app.ui.util.setupList
import br.com.dalderia.R
import br.com.dalderia.cashback.presentation.CashBackActivity
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.cashback.GasStations
import cashback.ui.lambdas.CashBackViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BalanceFragment : BaseFragment<CashbackBalanceBinding>(), GasStationAdapter.OnGasStationClickListener {

    /**
     * Cast on first use, so the fragment must be hosted by CashBackActivity or this throws
     * ClassCastException.
     */
    private val cashBackActivity: CashBackActivity by lazy {
        requireActivity() as CashBackActivity
    }

    // The view model is shared with the hosting activity
    private val viewModel: CashBackViewModel by sharedViewModel()

    private val adapter: GasStationAdapter by lazy {
        get<GasStationAdapter>()
    }

    companion object {
        const val ZERO: Int = 0
    }
    override fun getLayoutRes(): Int = R.layout.fragment_balance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelBalance = viewModel.balanceControl
        binding.setBalanceViewModel(viewModelBalance)

        // Each balance emission updates both the amount and the eye icon, so the shown value and
        // its visibility state stay in step.
        viewModel.balanceControl.balance.observeValues(this){ balanceState ->
            binding.balanceView.setBalance(balanceState.balance)
            binding.balanceView.binding.balanceEyeView.applyEyeState(balanceState.showBalance)
        }

        // Replaces the adapter's whole list in place and redraws everything, so an empty emission
        // clears the list.
        viewModel.balanceControl.gasStations.observeValues(this){ gasStations ->
            adapter.gasStations.clear()
            adapter.gasStations.addAll(gasStations)
            adapter.notifyDataSetChanged()
        }

        viewModel.balanceControl.state.observeValues(this){
            binding.setLoadState(it)
        }

        viewModel.isValidating.observeValues(this){
            binding.setBalanceHidden(it)
        }

        binding.gasStationList.setupList(adapter)
        adapter.listener = this
        // The observers above are registered before the fetch starts, so its first results reach
        // the views.
        viewModelBalance.runOnce(FetchDataAction(viewModelBalance))

        binding.balanceView.setClickListener {
            viewModel.balanceControl.toggleBalanceVisibility(it)
        }
        
    }

    /**
     * Runs on every return to the screen, so the title, toolbar icon and screen report are applied
     * again each time.
     */
    override fun onResume() {
        super.onResume()
        val title = getString(R.string.diesel_box)
        viewModel.setTitle(title)
        cashBackActivity.showMessageById(R.drawable.ic_toolbar_arrow_white)
        sendScreenName(ScreenName.HOME_CASHBACK_DIESEL)
    }

    override fun onGasStationSelected(gasStations: GasStations) {
        val viewModel = this.viewModel
        // The selection is stored before any event is sent, so whatever handles the event can read
        // it from the shared view model.
        viewModel.gasStations.value = gasStations
        // The next step depends on the NFC validation flag and on the device's NFC state
        val nfc = NfcAdapter.getDefaultAdapter(requireContext())
        // If the remote flag is off, the flow proceeds. If it is on, a device without an NFC
        // adapter gets NfcNotSupported, one with NFC enabled gets ValidateNfc, and one with NFC
        // turned off proceeds without validation.
        if (!viewModel.remoteConfig.getBoolean("validate_nfc_cashback")) {
            viewModel.event.send(CashBackViewModel.Event.Proceed)
        } else if (nfc == null) {
            viewModel.event.send(CashBackViewModel.Event.NfcNotSupported)
        } else if (nfc.isEnabled) {
            viewModel.event.send(CashBackViewModel.Event.ValidateNfc)
        } else {
            viewModel.event.send(CashBackViewModel.Event.Proceed)
        }
        // Tracked after whichever event was sent, with the station id as a string.
        viewModel.analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_ITEM_SELECT_CLICK, mapOf(
            EventParam.ID to gasStations.id.toString()
        ))
    }
}
