/*
 * Runs the truck-state choice screen on the register view model shared with the host activity. On
 * view creation it binds the register control. It observes the state control's button state,
 * option list and events with TareStateObserver, TareWarningsObserver and ValidationErrorObserver.
 * It then copies selectedIndex into currentIndex and loads the state list from the control's use
 * case, but only when no list is set yet. All observers use viewLifecycleOwner, so they follow the
 * view's lifecycle rather than the fragment's.
 */
package app.freight.truck2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.PageListBinding2
import app.freight.ocr.SyriRioRegisterViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.core.qualifier.Qualifier

class TruckStateFragment : BaseFragment<PageListBinding2>() {

    val activityLazy =lazy {
        activity<SyriRioRegisterActivity>()
    }

    /**
     * Delays the shared view model lookup until viewModel is first read, and reuses the result
     * afterwards.
     */
    private val viewModelLazy = lazy(
        StateViewModelProvider(
            this,
            null,
            StateActivityOwnerProvider(this),
            null
        )
    )

    override fun onResume() {
        // Sets the truck title on every resume.
        viewModel.updateTitle(getString(br.com.dalderia.R.string.title_truck))
        super.onResume()
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the whole register control, so the layout reads the same state control the
        // observers below watch.
        binding.setPageData(viewModel.truckRegisterControl)
        viewModel.truckRegisterControl.truckTractorRenavamStateControl.stateLiveData.observeValues(
            viewLifecycleOwner,
            TareStateObserver(
                this
            )
        )
        viewModel.truckRegisterControl.truckTractorRenavamStateControl.optionsLiveData.observeValues(
            viewLifecycleOwner,
            TareWarningsObserver(
                this
            )
        )
        // Events are observed alongside the state and options, so each event the control posts
        // reaches ValidationErrorObserver while the view exists.
        viewModel.truckRegisterControl.truckTractorRenavamStateControl.events.observeValues(
            viewLifecycleOwner,
            ValidationErrorObserver(
                this
            )
        )
        viewModel.truckRegisterControl.truckTractorRenavamStateControl.run {
            // Each view creation replaces any leftover currentIndex with selectedIndex. For
            // example, with selectedIndex 2 the recreated view starts at index 2, whatever
            // currentIndex held before.
            currentIndex = selectedIndex
            // The list is fetched only once. Later view creations reuse the stored list, so
            // selectedIndex keeps pointing at the same entries.
            if (optionsLiveData.value == null) {
                optionsLiveData.value = syriRioRegisterUseCase.getStates()
            }
        }

        sendScreenName(ScreenName.VEHICLE_TRUCK_STATE)
    }

    val viewModel by viewModelLazy

    // Resolves the view model shared with the host activity.
    class StateViewModelProvider(
        private val fragment: Fragment,
        qualifier: Qualifier?,
        private val activityProvider: (() -> Any?)?,
        parameters: Function0<*>?
    ) : Function0<SyriRioRegisterViewModel> {
        /**
         * The view model is scoped to the fragment's activity, so all truck screens share one
         * instance.
         */
        override fun invoke(): SyriRioRegisterViewModel {
            val resolved = fragment.getSharedViewModel(SyriRioRegisterViewModel::class)
            return resolved
        }
    }

    class StateActivityOwnerProvider(
        private val fragment: Fragment):Function0<ViewModelStoreOwner>{
        /**
         * Returns the host activity as the store owner and throws TypeCastException when the
         * fragment has no activity.
         */
        override fun invoke():ViewModelStoreOwner{

            val activity = fragment.activity
                ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
            return activity
        } }

    override fun getLayoutRes(): Int {
        return br.com.dalderia.R.layout.fragment_truck_tractor_renavam_state
    }
}
