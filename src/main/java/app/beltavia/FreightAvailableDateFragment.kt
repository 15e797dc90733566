/*
 * Lets the user pick a freight date. The shared, activity-scoped SyriRioViewModel supplies the
 * freight contract, BeltaViaViewModel loads that contract's available dates and holds the
 * selection, and FreightDatesAdapter shows the dates as radio rows. A changed contract id, or no
 * dates yet, triggers a reload, and the dates LiveData then refills the adapter. Taps come back
 * through onDateSelected, which either records an available date or emits DateNotAvailable. Events
 * from BeltaViaViewModel become actions on the shared view model or a dialog.
 */
package app.beltavia

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.util2.observeValues
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.binding2.ProgressStepBinding2
import app.ui.util.setupList
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.freight.FreightAvailableDate
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import freight.confirm.SyriRioViewModel

class FreightAvailableDateFragment : BaseFragment<ProgressStepBinding2>(), FreightDatesAdapter.OnDateSelectedListener {

    private val viewModelLazy =
        lazy { getViewModel(BeltaViaViewModel::class, null, null) }

    private val datesViewModelLazy =
        lazy { getSharedViewModel(SyriRioViewModel::class, null, { activity as ViewModelStoreOwner }, null) }

    private val adapterLazy =
        lazy { getKoin().rootScope.get(FreightDatesAdapter::class, null, null) as FreightDatesAdapter }

    override fun getLayoutRes() = R.layout.fragment_freight_available_date

    private val viewModel: BeltaViaViewModel
        get() = viewModelLazy.value

    private val adapter: FreightDatesAdapter
        get() = adapterLazy.value


    /**
     * Called by the adapter after it has already moved its own selection to position. An available
     * date is stored with its position, and the state becomes DATA with progress shown. An
     * unavailable date emits DateNotAvailable carrying the previous lastSelectedPosition, so the
     * adapter can be put back on the last valid row.
     */
    override fun onDateSelected(date: FreightAvailableDate, position: Int) {
        viewModel.apply {
            if (date.available){
                lastSelectedPosition = position
                selectedDate = date
                state.value = BeltaViaViewModel.DateViewState.DATA.apply {
                    showProgress = true
                }
            }else{
                events.value = BeltaViaViewModel.BeltaViaEvent.DateNotAvailable(lastSelectedPosition)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendScreenName(ScreenName.FREIGHT_DATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        adapter.listener = this@FreightAvailableDateFragment
        binding.list.setupList(adapter)
        // Reapplies a selection kept in the view model, so a rebuilt view shows the same checked
        // row.
        viewModel.lastSelectedPosition?.apply {
            adapter.selectedPosition = this
            adapter.notifyDataSetChanged()
        }
        datesViewModelLazy.value.freight.observeValues(this) {
            viewModel.apply {
                val contractId = it?.id
                // Reloads only when no dates are loaded or the contract changed. With dates
                // present and id "A" unchanged nothing happens, while a new id "B" triggers a
                // reload. A null freight stores an empty string as the id before loading.
                if (dates.value == null || contractId != this.contractId) {
                    this.contractId = contractId ?: ""
                    loadAvailableDates()
                }
            }
        }
        viewModel.state.observeValues(this) {
            binding.setState(it)
        }
        viewModel.dates.observeValues(this) {
            adapter.apply {
                dates.clear()
                dates.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.events.observeValues(this) { event ->
            when(event){
                is BeltaViaViewModel.BeltaViaEvent.BeltaViaSelected -> {
                    // Hands the chosen date to the shared view model and tells its screen to show
                    // the done action.
                    datesViewModelLazy.value.apply {
                        availableDate = event.dateSelected
                        screenActions.value = SyriRioViewModel.ScreenAction.ShowDone
                    }
                }
                is BeltaViaViewModel.BeltaViaEvent.DateNotAvailable -> {
                    event.lastDateSelectedPosition?.apply {
                        adapter.selectedPosition = this
                        adapter.notifyDataSetChanged()
                    }
                    DefaultDialogFragment()
                        .setDescription(getString(R.string.freight_new_date_not_available_title))
                        .setHint(getString(R.string.freight_new_date_not_available_subtitle))
                        .setPositiveText(getString(R.string.got_it))
                        .show(childFragmentManager)
                }
                is BeltaViaViewModel.BeltaViaEvent.Idle -> {
                    datesViewModelLazy.value.emitErrorConfirmed()
                }
            }
        }
    }
}
