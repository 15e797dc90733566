/*
 * Runs the CRLV CPF step of the truck register flow on the truckCrlvCpfControl form in the
 * activity-shared SyriRioRegisterViewModel. Text and keyboard events go to
 * TruckCrlvDocTextListener and TruckCrlvDocKeyboardListener, each built with this fragment, and
 * every form value they cause is bound as the layout's form options.
 */
package app.freight.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ProgressFormBinding2
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.ui.util.observeKeyboardStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckCrlvCpfFragment : BaseFragment<ProgressFormBinding2>() {

    private val activity by lazy { activity<SyriRioRegisterActivity>() }
    val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    override fun getLayoutRes() = R.layout.fragment_truck_crlv_cpf

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole register control is bound here, while the CPF form alone is bound further
        // down.
        binding.setFormState(viewModel.truckRegisterControl)

        compositeDisposable.add(binding.inputField.observeTextInput(
                filter = TruckCrlvDocTextListener(this)
        ))
        compositeDisposable.add(subscribeWith(activity.observeKeyboardStatus(binding.formContainer),
                onNext = TruckCrlvDocKeyboardListener(this)))
        viewModel.truckRegisterControl.truckCrlvCpfControl.formState.observeValues(viewLifecycleOwner) {
            binding.setFormOptions(it)
        }
        // Posting currentState, or a default form when none exists, gives the observer above an
        // initial value to bind.
        val cpfFormHolder = viewModel.truckRegisterControl.truckCrlvCpfControl
        cpfFormHolder.formState.value = cpfFormHolder.currentState()
        sendScreenName(ScreenName.VEHICLE_OWNER_CPF)
    }
}
