/*
 * Runs the truck model input step against the truck register control of a view model shared with
 * the host activity. On view creation it binds that control and routes text changes to
 * ModelTextChangedListener for revalidation. Keyboard events go to TruckModelKeyboardHandler,
 * which shows or hides the field, and model state emissions go to ModelStateBinder, which redraws
 * the form. It then seeds the field from the stored truckModel string and reports the screen name.
 * The view model is resolved lazily, on first use after the fragment is attached.
 */
package app.freight.truck2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.util2.observeValues
import app.util2.subscribeWith
import app.databinding.ScrollFormBinding2
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeKeyboardStatus
import app.ui.util.observeTextInput
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity

class TruckModelFragment : BaseFragment<ScrollFormBinding2>() {

    /**
     * Resolved on first access, which happens in onViewCreated, when the fragment already has its
     * activity.
     */
    private val registerActivity: SyriRioRegisterActivity by lazy {
        activity<SyriRioRegisterActivity>()
    }

    // The view model is shared with the host activity.
    private class ModelActivityOwnerProvider(private val fragment: Fragment) :
        () -> ViewModelStoreOwner {

        override fun invoke() = fragment.activity as ViewModelStoreOwner
    }

    private class ModelViewModelFactory(
        private val fragment: Fragment,
        private val owner: () -> ViewModelStoreOwner
    ) :
        () -> SyriRioRegisterViewModel {

        override fun invoke(): SyriRioRegisterViewModel =
            fragment.getSharedViewModel(SyriRioRegisterViewModel::class)
    }

    /**
     * Public so the listener and handler classes can reach the register control; built lazily
     * because the shared lookup needs an attached activity.
     */
    val viewModel by lazy {
        ModelViewModelFactory(this@TruckModelFragment, ModelActivityOwnerProvider(this))()
    }

    override fun onResume() {
        // Runs on every resume, so returning to this step restores the truck title on the shared
        // view model.
        viewModel.updateTitle(getString(R.string.title_truck))

        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(
            view, savedInstanceState
        )

        binding.setProfileState(viewModel.truckRegisterControl)

        // Subscriptions go into compositeDisposable so they can be disposed together with the
        // fragment's other subscriptions.
        compositeDisposable.add(
            binding.mboundView3.passwordInput.observeTextInput(
                filter = ModelTextChangedListener(this)
            )
        )

        compositeDisposable.add(
            subscribeWith(registerActivity.observeKeyboardStatus(binding.root), onNext = TruckModelKeyboardHandler(this))
        )

        // Observed with viewLifecycleOwner, so the binder is tied to the view's lifecycle rather
        // than the fragment's.
        viewModel.truckRegisterControl.truckTractorModelControl.state.observeValues(
            viewLifecycleOwner, ModelStateBinder(
                this
            )
        )

        // Overwrites fieldValue with the control's stored truckModel each time the view is created
        // and keeps the other fields. For example, a stored "ABC" reappears in the input when the
        // user comes back to this step.
        viewModel.truckRegisterControl.truckTractorModelControl.run {
            state.value = getState().copy(fieldValue = truckModel)
        }

        sendScreenName(ScreenName.VEHICLE_TRUCK_MODEL)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_truck_tractor_model
}
