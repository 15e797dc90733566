/*
 * Runs the composition-type choice screen, reading and writing state kept in a view model shared
 * with the host activity. On view creation it binds the register control to the layout and
 * subscribes CompositionStateObserver and CompositionItemsObserver to the composition control's
 * button state and option labels. It then fills the option list from CompositionType, but only
 * when the list is still empty. The view model is resolved lazily, so the lookup happens on the
 * first read of viewModel, in onViewCreated or onResume.
 */
package app.freight.truck2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.SelectOptionBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.freight.CompositionType
import org.koin.core.qualifier.Qualifier

class GarreTroFragment : BaseFragment<SelectOptionBinding>() {

    /**
     * Handing a provider object to lazy delays the shared view model lookup until viewModel is
     * first read, and the lookup result is then reused.
     */
    private val viewModelLazy = lazy(
        CompositionViewModelProvider(
            this,
            null,
            CompositionActivityOwnerProvider(this),
            null
        )
    )

    override fun onResume() {
        // Sets the truck title on every resume, not only when the view is first created.
        viewModel.updateTitle(getString(R.string.title_truck))
        super.onResume()

    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setFormState(viewModel.truckRegisterControl)
        // These observers are registered before the seeding below, so the seeded list reaches the
        // option view through CompositionItemsObserver once the observer is active.
        viewModel.truckRegisterControl.truckTractorCompositionControl.stateLiveData.observeValues(
            this,
            CompositionStateObserver(
                this
            )
        )
        viewModel.truckRegisterControl.truckTractorCompositionControl.optionsLiveData.observeValues(
            this,
            CompositionItemsObserver(
                this
            )
        )
        viewModel.truckRegisterControl.truckTractorCompositionControl.run {
            // Options are seeded only when none exist, so a list already set on the shared
            // control, such as after coming back to this screen, is kept.
            if (optionsLiveData.value == null) {
                // The labels keep declaration order, so option index i corresponds to
                // CompositionType.values()[i].
                optionsLiveData.value = CompositionType.values().map { it.description }
            }
        }
        sendScreenName(ScreenName.VEHICLE_TRAILER_MODEL)
    }

    val viewModel by viewModelLazy

    // Resolves the view model shared with the host activity.
    class CompositionViewModelProvider(
        private val fragment: Fragment,
        qualifier: Qualifier?,
        private val activityProvider: (() -> Any?)?,
        parameters: Function0<*>?
    ) : Function0<SyriRioRegisterViewModel> {
        /**
         * The view model is scoped to the fragment's activity, so fragments that resolve it this
         * way share one instance.
         */
        override fun invoke(): SyriRioRegisterViewModel {
            val resolved = fragment.getSharedViewModel(SyriRioRegisterViewModel::class)
            return resolved
        }
    }

    class CompositionActivityOwnerProvider(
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
        return R.layout.fragment_truck_tractor_composition
    }
}
