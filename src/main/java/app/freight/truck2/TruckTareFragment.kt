/*
 * Runs the truck tare input step against the register control of a view model shared with the host
 * activity. On view creation it binds the control and sends text changes to
 * TareTextChangedListener, which revalidates. Keyboard events go to TareKeyboardHandler, which
 * shows or hides the field, and tare state emissions go to TareStateBinder, which redraws the
 * form. Handlers reach the control through getTareHolder, which works only once the view model can
 * be resolved from an attached activity. Afterwards it republishes the tare state and reports the
 * screen name.
 */
package app.freight.truck2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.util2.observeValues
import app.util2.subscribeWith
import app.databinding.PasswordFormBinding5
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeKeyboardStatus
import app.ui.util.observeTextInput
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity

class TruckTareFragment : BaseFragment<PasswordFormBinding5>() {

    private val registerActivity: SyriRioRegisterActivity by lazy {
        activity<SyriRioRegisterActivity>()
    }

    // The view model is shared with the host activity.
    private class ActivityOwnerProvider(private val fragment: Fragment) :
        () -> ViewModelStoreOwner {

        override fun invoke() = fragment.activity as ViewModelStoreOwner
    }

    private class TareViewModelFactory(
        private val fragment: Fragment,
        private val owner: () -> ViewModelStoreOwner
    ) :
        () -> SyriRioRegisterViewModel {

        override fun invoke(): SyriRioRegisterViewModel =
            fragment.getSharedViewModel(SyriRioRegisterViewModel::class)
    }

    private val viewModel by lazy {
        TareViewModelFactory(this@TruckTareFragment, ActivityOwnerProvider(this))()
    }

    /**
     * Lazy, so the control is read from the view model once, on first use.
     */
    private val truckRegisterControl by lazy { viewModel.truckRegisterControl }

    /**
     * Public entry point that the tare handlers use to reach the register control.
     */
    fun getTareHolder() = truckRegisterControl

    /**
     * Puts the truck title back on the shared view model each time this step resumes.
     */
    override fun onResume() {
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

        binding.setWeightModel(getTareHolder())

        // Text and keyboard subscriptions go into compositeDisposable so they can be disposed
        // together.
        compositeDisposable.add(
            binding.passwordInput.observeTextInput(
                filter = TareTextChangedListener(this)
            )
        )

        compositeDisposable.add(
            subscribeWith(registerActivity.observeKeyboardStatus(binding.container), onNext = TareKeyboardHandler(this))
        )

        // Bound with viewLifecycleOwner, so the binder is tied to the view rather than the
        // fragment.
        getTareHolder().truckTractorTareControl.state.observeValues(viewLifecycleOwner, TareStateBinder(this))
        // Writes the current value back, or a default PresentationForm if none exists, so the
        // observer always has a value to draw. Unlike the model screen, fieldValue is not reseeded
        // here.
        getTareHolder().truckTractorTareControl.run { state.value = getState() }

        // Reported after bindings and observers are in place.
        sendScreenName(ScreenName.VEHICLE_TARA)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_truck_tractor_tare
}
