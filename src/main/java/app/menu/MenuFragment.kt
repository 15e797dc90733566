/*
 * Hosts the server-driven menu screen. It loads the menu route into a container view and passes
 * each render state to BeagleViewModel, whose state LiveData drives the progress and error
 * include. On each resume it records the menu screen and posts a JourneyEvents on the injected
 * EventBus.
 */
package app.menu

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.beagle3.BeagleViewModel
import app.databinding.CoordinatorScreenBinding
import app.event.JourneyEvents
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.beagle.action.navigate.BeagleRoute
import br.com.dalderia.presentation.main.MainActivity
import br.com.zup.beagle.android.utils.loadView
import org.greenrobot.eventbus.EventBus
import app.util2.observeValues
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuFragment : BaseFragment<CoordinatorScreenBinding>() {

    /**
     * Set in onViewCreated, which runs before onResume reads it.
     */
    private lateinit var activity: MainActivity
    val beagleViewModel: BeagleViewModel by viewModel()

    private val menuNavigator: EventBus by inject()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_menu
    }

    override fun onDestroyView() {

        // The fragment has no @Subscribe method, and the bus refuses such a subscriber (it throws),
        // so it is not registered (see onViewCreated): menuNavigator.unregister(this)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity.trackScreen(ScreenName.MENU)
        menuNavigator.post(JourneyEvents())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = activity() as MainActivity

        // Not registered, see onDestroyView: menuNavigator.register(this)

        binding.contentInclude.setProgressState(beagleViewModel)
        // Each state change is pushed into the included layout so it can switch between progress,
        // content and error.
        beagleViewModel.stateLiveData.observeValues(this) {
            binding.contentInclude.setItemState(it)
        }

        // Each state the loader reports for the menu request is handed to the view model, which
        // maps it for the observer above.
        binding.contentInclude.container.loadView(activity, BeagleRoute.MENU.requestData()) {
            beagleViewModel.onBeagleState(it)
        }
    }
}
