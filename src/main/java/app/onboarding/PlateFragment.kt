/*
 * Plate-number step of registration, sharing RegisterViewModel with its host RegisterActivity. Its
 * view is bound to registerTruckInfoControl, and the email field input and keyboard status are
 * subscribed into compositeDisposable. Events go to PlateStateObserver and truckPlateState goes to
 * PlateStateBinder. Once these observers are attached, the last plate state is republished so the
 * screen shows it again.
 */
package app.onboarding

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import app.base.BaseFragment
import app.databinding.FormBinding
import app.ui.util.observeKeyboardStatus
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.register.RegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlateFragment : BaseFragment<FormBinding>() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    val viewModel by sharedViewModel<RegisterViewModel>()

    private val activityWeak by lazy { requireActivity() as RegisterActivity }

    override fun onResume() {
        activityWeak.setToolbarTitle(getString(R.string.register_title_toolbar_plate_number))
        super.onResume()
    }

    override fun getLayoutRes() = R.layout.fragment_truck_plate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update display based on user state from viewModel
        binding.setModel(viewModel.registerTruckInfoControl)

        // Make field only accept uppercase text
        binding.emailField.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        compositeDisposable.add(binding.emailField.observeTextInput(filter = TruckPlateFieldValidator(this)))

        compositeDisposable.add(
            subscribeWith(activityWeak.observeKeyboardStatus(binding.root), TruckPlateKeyboardListener(this))
        )

        // Listen to changes and apply to our UI
        viewModel.registerTruckInfoControl.events
            .observeValues(this, PlateStateObserver(this))

        // Listen to changes and apply to our UI
        viewModel.registerTruckInfoControl.truckPlateState
            .observeValues(this, PlateStateBinder(this))

        // Publish the current plate state
        viewModel.registerTruckInfoControl.run {
            // Runs after PlateStateBinder is attached, so the binder receives lastTruckPlateState
            // each time the view is created.
            truckPlateState.value = lastTruckPlateState
        }

        sendScreenName(ScreenName.ONBOARDING_PLATE)
    }
}
