/*
 * Runs the truck plate-county form screen on top of the register view model shared with the host
 * activity. onViewCreated binds the register control to the layout. It routes plate text changes
 * to PlateTextListener and keyboard status to PlateCountyKeyboardHandler, keeping both
 * subscriptions in compositeDisposable. It then observes the county-plate control's form state
 * with ModelStateObserver. Finally it writes the stored countyName back into that form state, so
 * the observer receives the last entered county.
 */
package app.freight.truck2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.SimpleFormBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.core.qualifier.Qualifier
import app.ui.util.observeKeyboardStatus

class TruckPlateCountyFragment : BaseFragment<SimpleFormBinding>() {
    /**
     * Resolved on first use; the cast throws ClassCastException if the host activity is not a
     * SyriRioRegisterActivity.
     */
    private val activityLazy = lazy {
        activity<SyriRioRegisterActivity>()
    }
    /**
     * Delays the shared view model lookup until viewModel is first read, and reuses the result
     * afterwards.
     */
    private val viewModelLazy = lazy(
        PlateCountyViewModelProvider(
            this,
            null,
            PlateCountyActivityOwnerProvider(this),
            null
        )
    )


    override fun onResume() {
        // Sets the truck title on every resume, including when returning from a later screen.
        viewModel.updateTitle(getString(br.com.dalderia.R.string.title_truck))
        super.onResume()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the whole register control, so the layout reads its county-plate state from the
        // same shared object the handlers below update.
        binding.setFormModel(viewModel.truckRegisterControl)
        // The returned subscription goes into compositeDisposable together with the keyboard
        // subscription below.
        binding.detailsPanel.plateEditText.observeTextInput(
            filter = PlateTextListener(
                this
            )
        ).also(compositeDisposable::add)

        // Reading activityLazy.value here performs the host cast. Keyboard status is observed
        // against the form's root layout.
        subscribeWith(activityLazy.value.observeKeyboardStatus(binding.rootLayout), onNext = PlateCountyKeyboardHandler(this)).also(compositeDisposable::add)
        val model = viewModel.truckRegisterControl.truckTractorCountyPlateControl
        // Observing with viewLifecycleOwner ties delivery to the view, so a recreated view
        // registers a fresh observer rather than stacking onto the old one.
        model.stateLiveData.observeValues(viewLifecycleOwner, ModelStateObserver(this))
        viewModel.truckRegisterControl.truckTractorCountyPlateControl.run {
            // Posting after the observer is registered pushes a state whose fieldValue is
            // countyName, while all other fields are copied from the current state.
            stateLiveData.value = state.copy(fieldValue = countyName)
        }
        sendScreenName(ScreenName.VEHICLE_TRUCK_PLATE_COUNT)
    }

    val viewModel by viewModelLazy

    // Resolves the view model shared with the host activity.
    class PlateCountyViewModelProvider(
        private val fragment: Fragment,
        qualifier: Qualifier?,
        private val activityProvider: (() -> Any?)?,
        parameters: Function0<*>?
    ) : Function0<SyriRioRegisterViewModel> {
        /**
         * The view model is scoped to the fragment's activity, so this screen sees the values
         * entered on the other truck screens.
         */
        override fun invoke(): SyriRioRegisterViewModel {
            val resolved = fragment.getSharedViewModel(SyriRioRegisterViewModel::class)
            return resolved
        }
    }

    class PlateCountyActivityOwnerProvider(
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
        return br.com.dalderia.R.layout.fragment_truck_tractor_plate_county
    }
}
