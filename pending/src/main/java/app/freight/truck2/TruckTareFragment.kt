package app.freight.truck2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.common.observeValues
import app.common.subscribeWith
import app.databinding.PasswordFormBinding5
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.keyboard.keyboardStatus
import app.ui.util.observeTextInput
import app.viewmodel.resolveViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity

class TruckTareFragment : BaseFragment<PasswordFormBinding5>() {

    private val registerActivity: SyriRioRegisterActivity by lazy {
        // Lazy, so the cast runs on first use rather than at construction; a different host
        // activity throws ClassCastException.
        activity() as SyriRioRegisterActivity
    }

    // The view model is shared with the host activity.
    private class ActivityOwnerProvider(private val fragment: Fragment) :
        () -> ViewModelStoreOwner {

        /**
         * Evaluated on each call; before attach or after detach, fragment.activity is null and the
         * cast fails.
         */
        override fun invoke() = fragment.activity as ViewModelStoreOwner
    }

    private class TareViewModelFactory(
        private val fragment: Fragment,
        private val owner: () -> ViewModelStoreOwner
    ) :
        () -> SyriRioRegisterViewModel {

        override fun invoke(): SyriRioRegisterViewModel =
            resolveViewModel(fragment, SyriRioRegisterViewModel::class, null, owner, null)
    }

    private val viewModel by lazy {
        // Lazy, so the view model is resolved on first use, when the fragment is already attached.
        TareViewModelFactory(this@TruckTareFragment, ActivityOwnerProvider(this))()
    }

    private val tareHolder by lazy { viewModel.truckRegisterControl }

    fun getTareHolder() = tareHolder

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

        // The holder is bound before the listeners below begin writing into its state.
        binding.setPasswordPolicy(getTareHolder())

        disposables.add(
            binding.etTare.observeTextInput(
                block = TareTextChangedListener(this)
            )
        )

        disposables.add(
            keyboardStatus(
                registerActivity, binding.clRoot
            ).subscribeWith(TareKeyboardHandler(this))
        )

        // The observer is registered before the write below, so that write is rendered
        // immediately.
        getTareHolder().tractorTareControl.state.observeValues(this, TareStateBinder(this))
        // Reassigning the current state, or its default, makes the binder draw the initial form
        // even when nothing was set yet.
        getTareHolder().tractorTareControl.run { state.value = getState() }

        sendScreenName(ScreenName.VEHICLE_TARA)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_truck_tractor_tare
}
