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
import extensions.loadBeagleRoute
import kj.b_2
import livedata.observeValues
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuFragment : BaseFragment<CoordinatorScreenBinding>() {

    private lateinit var activity: MainActivity
    val beagleViewModel: BeagleViewModel by viewModel()

    private val menuNavigator: b_2 by inject()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_menu
    }

    override fun onDestroyView() {

        // Called before super so it runs while the view still exists. It pairs with the call in
        // onViewCreated.
        menuNavigator.f(this)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity.trackScreen(ScreenName.MENU)
        menuNavigator.c(JourneyEvents())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment works only when hosted by MainActivity. The cast throws under any other
        // host.
        activity = activity() as MainActivity

        menuNavigator.d(this)

        binding.viewBeagleContainer.setViewModel(beagleViewModel)
        beagleViewModel.stateLiveData.observeValues(this) {
            binding.viewBeagleContainer.setState(it)
        }

        // Every state the loaded route reports goes to the view model. The container observes the
        // result through stateLiveData.
        binding.viewBeagleContainer.container.loadBeagleRoute(activity, BeagleRoute.MENU) {
            beagleViewModel.onBeagleState(it)
        }
    }
}
