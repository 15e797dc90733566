/*
 * Runs the plate-county step. It binds the shared trailer form and routes plate text changes and
 * keyboard status to handlers that update the county-plate control. PlateCountyStateObserver
 * re-renders the layout whenever that control's state changes. The form comes from the
 * activity-shared view model, so this step shares its controls with the other truck screens.
 */
package app.freight.register

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.TrailerFormBinding
import app.util2.observeValues
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeKeyboardStatus
import app.ui.util.observeTextInput
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckPlateCountyFragment: BaseFragment<TrailerFormBinding>() {
    /**
     * Resolved lazily, on first use in onViewCreated, when the fragment already has an activity.
     */
    private val hostActivity by lazy { activity<SyriRioRegisterActivity>() }

    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    val formState by lazy { viewModel.truckRegisterControl.trailerRegisterControl }

    override fun getLayoutRes(): Int = R.layout.fragment_truck_trailer_plate_county


    override fun onResume() {
        viewModel.updateTitle(getString(R.string.title_truck))

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setTrailerModel(formState)

        compositeDisposable.add(
            binding.detailsPanel.plateEditText.observeTextInput(filter = PlateTextChangedHandler(this))
        )

        compositeDisposable.add(
            hostActivity.observeKeyboardStatus(binding.rootLayout)
                .subscribe(PlateKeyboardStatusHandler(this)::invoke)
        )

        // Passes viewLifecycleOwner, which is tied to the current view rather than the fragment;
        // each new view registers again here.
        formState.trailerCountyPlateControl.state.observeValues(viewLifecycleOwner, PlateCountyStateObserver(this))

        sendScreenName(ScreenName.VEHICLE_TRUCK_PLATE_COUNT)
    }

}
