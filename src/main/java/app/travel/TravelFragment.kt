/*
 * Shows the user's travel and reacts to its view model. After the view exists, travel and state
 * are bound into the layout, location-access events become a permission request, the system
 * enable-location dialog or a reload, and view-model events open dialogs, an activity or WhatsApp.
 * Dialogs started with codes 921 and 911 report back through onActivityResult. The view model's
 * isFirstLoad flag is reset in onStop and consumed in onResume, so travel loads once per return
 * from the stopped state.
 */
package app.travel

import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.base.LocationViewModel.LocationAccessEvent.PermissionDenied
import app.base.LocationViewModel.LocationAccessEvent.ShowEnableLocationDialog
import app.base.LocationViewModel.LocationAccessEvent.Unavailable
import app.databinding.TravelListBinding
import app.travel.TravelStatusViewModel.Event.Dismiss
import app.travel.TravelStatusViewModel.Event.GoToSchedulingCalculated
import app.travel.TravelStatusViewModel.Event.GoToSchedulingReceipt
import app.travel.TravelStatusViewModel.Event.OnPermissionDenied
import app.travel.TravelStatusViewModel.Event.OpenWhatsApp
import app.travel.TravelStatusViewModel.Event.ShowTerms
import app.ui.util.openWhatsapp
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.scheduling.calculated.SchedulingCalculatedDialogFragment
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity
import br.com.dalderia.presentation.scheduling.receipt.SchedulingReceiptDialogFragment
import br.com.dalderia.presentation.terms.TravelTermsDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TravelFragment : BaseFragment<TravelListBinding>() {

    // View model resolved from the DI container for this fragment
    val viewModel: TravelStatusViewModel by lazy { getViewModel(TravelStatusViewModel::class) }
    /**
     * Assigned in onViewCreated, which runs before onResume reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivity

    override fun getLayoutRes(): Int = R.layout.fragment_travel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes 921 and 911 match the ones passed below when the enable-location dialog and the
        // manual permission dialog are opened.
        when (requestCode) {

            // Result of the enable-location dialog
            921 -> {
                // When a scheduling exists, its id is stored as the repository's travel token
                // before the reload or refresh below.
                if (viewModel.hasScheduling()) {
                    viewModel.travelUseCase.travelRepository.setTravelToken(viewModel.getTravelId())
                }
                // RESULT_OK means location was turned on, so the travel reloads; any other result
                // only checks the scheduling and refreshes, and the chosen label goes to analytics
                // either way.
                val gpsEnabled =
                    if (resultCode == RESULT_OK) {
                        viewModel.reloadTravel()
                        "gps_enabled"
                    } else {
                        viewModel.checkSchedulingAndRefresh()
                        "gps_disable"
                    }
                viewModel.analytics.trackEvent(
                    AnalyticsEvent.TRAVEL_GPSSTATUS_NATIVE_CLICK,
                    mapOf(EventParam.STATE to gpsEnabled)
                )
            }

            // Return from the manual permission settings
            911 -> {
                viewModel.onGpsPermissionGranted()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet flips true to false in one step, so only the first resume after onStop
        // loads; a pause and resume without a stop does not reload.
        if (viewModel.isFirstLoad.compareAndSet(true, false))
            viewModel.loadTravel()
        mainActivity.trackScreen(ScreenName.TRAVEL)
    }

    override fun onStop() {
        super.onStop()
        viewModel.isFirstLoad.set(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not a MainActivity.
        mainActivity = activity() as MainActivity
        binding.viewModel = viewModel
        viewModel.travel.observeValues(this) {
            binding.travel = it
        }
        viewModel.state.observeValues(this) {
            binding.state = it
        }
        viewModel.locationEvents.observeValues(this) {
            // A denied permission is requested again, an enableable location gets the system
            // dialog, and an unavailable location just reloads the travel.
            when (it) {
                is PermissionDenied -> mainActivity.requestLocationPermissions()
                is ShowEnableLocationDialog ->
                    startIntentSenderForResult(
                        it.intentSender, 921, null, 0,
                        0, 0, null
                    )
                is Unavailable -> viewModel.reloadTravel()
            }
        }
        viewModel.events.observeValues(this) {
            when (it) {
                is GoToSchedulingReceipt ->
                    SchedulingReceiptDialogFragment().initTravel(it.travel)
                        .addScreenViewEvents(
                            screenName = ScreenName.SCHEDULE_RECEIPT,
                            screenNameRecord = ScreenName.SCHEDULE_SCHEDULING
                        ).show(childFragmentManager)

                is GoToSchedulingCalculated ->
                    SchedulingCalculatedDialogFragment().initTravel(it.travel)
                        .addScreenViewEvents(
                            screenName = ScreenName.SCHEDULE_ETADETAILS,
                            screenNameRecord = ScreenName.SCHEDULE_SCHEDULING
                        ).show(childFragmentManager)

                is Dismiss -> {
                    // Read once into a local so the null check covers the call; with no activity
                    // attached nothing is launched.
                    val activity = activity
                    if (activity != null) {
                        activity.startActivity(
                            Intent(activity, SyroVexActivity::class.java).apply {
                                putExtras(Bundle())
                                // The action string is the only data passed; the extras bundle is
                                // empty.
                                action = "navigate.scheduling.journey.received.invoice"
                            },
                            null
                        )
                    }
                }

                is OpenWhatsApp -> mainActivity.openWhatsapp(it.url)

                is OnPermissionDenied ->
                    if (it.notAskAgain)
                        // notAskAgain is checked first and leads to the manual dialog whose result
                        // arrives as 911; a background denial asks again directly, otherwise an
                        // explanation dialog offers the retry.
                        mainActivity.showManualPermissionDialog(911)
                    else if (it.isBackground)
                        mainActivity.requestLocationPermissions()
                    else
                        mainActivity.showPermissionDeniedDialog(
                            mainActivity::requestLocationPermissions, null
                        )

                is ShowTerms -> TravelTermsDialog().fetchTravelId(it.travelID).show(childFragmentManager)
            }
        }
    }

}
