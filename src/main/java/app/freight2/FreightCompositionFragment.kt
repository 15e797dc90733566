/*
 * Shows the freight vehicle composition step. The fragment binds FreightViewModel to the layout,
 * starts the composition load, and mirrors the view model's state, truck list and events into the
 * UI. Events lead to one of three actions: opening a WhatsApp URL, showing a full-screen dialog
 * whose positive button builds that URL and posts it back as an event, or asking the
 * activity-level SyriRioViewModel to show a cancel confirmation.
 */
package app.freight2

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.freight.presentation.SyriRioActivity
import br.com.dalderia.presentation.ui.dialog.FullScreenWhatsAppDialog
import app.util2.observeValues
import app.ui.binding2.ProgressStepBinding
import freight.confirm.SyriRioViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.getDrawableCompat
import app.ui.util.openWhatsapp
import app.ui.util.setupList

class FreightCompositionFragment : BaseFragment<ProgressStepBinding>() {

    /**
     * Resolved on first use, and the cast requires the host returned by activity() to be a
     * SyriRioActivity.
     */
    private val activity by lazy { activity() as SyriRioActivity }
    private val viewModel: FreightViewModel by viewModel()
    /**
     * sharedViewModel is scoped to the host activity, so writes here reach the activity and its
     * other fragments, while viewModel above belongs to this fragment alone.
     */
    private val changeViewModel: SyriRioViewModel by sharedViewModel()
    private val adapter: TruckListAdapter by inject()

    override fun getLayoutRes() = R.layout.fragment_freight_truck_composition

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen, for example after the dialog closes,
        // reports the screen again.
        sendScreenName(ScreenName.FREIGHT_VEHICLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.stepsList.setupList(adapter, R.drawable.bg_divider)
        viewModel.state.observeValues(this) { binding.setState(it) }
        viewModel.trucks.observeValues(this) {
            // The adapter's list is replaced as a whole, and a full refresh is then needed because
            // no finer change is known.
            adapter.trucks.clear()
            adapter.trucks.addAll(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.events.observeValues(this) { event ->
            when (event) {
                is FreightViewModel.FreightEvent.OpenWhatsAppUrl -> {
                    activity.openWhatsapp(event.url)
                }
                is FreightViewModel.FreightEvent.ShowChangeDialog -> {
                    FullScreenWhatsAppDialog()
                        .setDrawable(activity.getDrawableCompat(R.drawable.ic_support_info))
                        .setDescription(getString(R.string.freight_change_composition_title))
                        .setHint(getString(R.string.freight_change_composition_subtitle))
                        .setListenerPositive {
                            // The click is tracked before the URL is built, so it is counted even
                            // if opening WhatsApp fails.
                            viewModel.analytics.trackAction(AnalyticsEvent.FREIGHT_VEHICLECHANGE_WHATSAPP_CLICK)
                            // The composition message is appended to the remote config value. If
                            // the composition has not loaded or has no message, orEmpty adds
                            // nothing and only the config value is used.
                            val url = viewModel.remoteConfig.getString("whatsapp_trato") + viewModel.composition?.message.orEmpty()
                            // The URL is posted back into events rather than opened here, so it
                            // goes through the OpenWhatsAppUrl branch above.
                            viewModel.events.value = FreightViewModel.FreightEvent.OpenWhatsAppUrl(url)
                        }
                        .setListenerCancel {
                            viewModel.analytics.trackAction(AnalyticsEvent.FREIGHT_VEHICLECHANGE_CANCEL_CLICK)
                        }
                        .addScreenViewEvents(ScreenName.FREIGHT_VEHICLE_CHANGE, screenNameOut = ScreenName.FREIGHT_VEHICLE)
                        .show(childFragmentManager)

                }
                is FreightViewModel.FreightEvent.ChangeRequested -> {
                    // This only signals the shared view model, and the activity-level observers
                    // decide what the cancel confirmation does.
                    changeViewModel.screenActions.value = SyriRioViewModel.ScreenAction.ShowCancelConfirm
                }
            }
        }
        viewModel.runOnce {
            viewModel.loadComposition()
        }
    }

}
