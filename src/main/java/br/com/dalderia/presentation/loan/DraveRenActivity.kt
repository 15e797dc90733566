/*
 * Runs the loan value screen. The activity binds its layout to a DraveRenViewModel, feeds keyboard
 * status and debounced text from the input field into observer objects, and renders four view
 * model streams through observers. In onCreate every observer is registered before the view model
 * republishes its current presentation and resets the simulation state, so those first emissions
 * have a listener. Back presses hide the keyboard and send an analytics event.
 */
package br.com.dalderia.presentation.loan

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.SliderFormBinding
import app.util2.observe
import app.util2.subscribeWith
import keyboard.keyboardStatusChanges
import draveren.DialogEventObserver
import draveren.KeyboardStatusObserver
import draveren.LoanFieldObserver
import draveren.DraveRenViewModel
import draveren.PresentationObserver
import draveren.ResetSimulateStateAction
import draveren.SimulateStateObserver
import draveren.WalkthroughEventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.applyImmersiveMode
import app.ui.util.hideKeyboard
import app.ui.util.observeTextInput

class DraveRenActivity : BasePermissionActivity<SliderFormBinding>() {

    val viewModel: DraveRenViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.activity_loan_simulation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyImmersiveMode()

        binding.setFormState(viewModel)

        subscriptions.add(subscribeWith(keyboardStatusChanges(this, binding.root), KeyboardStatusObserver(this)))

        // LoanFieldObserver sees the text only after 500 ms without further typing. Typing 1, 0, 0
        // quickly therefore produces one event for "100", not three.
        subscriptions.add(binding.inputField.observeTextInput(debounceMillis = 500L, filter = LoanFieldObserver(this)))

        observe(viewModel.presentation, this, PresentationObserver(this))
        observe(viewModel.simulateState, this, SimulateStateObserver(this))
        observe(viewModel.dialogEvents, this, DialogEventObserver(this))
        observe(viewModel.walkthroughEvents, this, WalkthroughEventObserver(this))

        viewModel.run {
            // Setting the current presentation again pushes it to the PresentationObserver that
            // was just registered above.
            presentation.setValue(currentPresentation())
            execute(ResetSimulateStateAction(this))
        }
        trackScreen(ScreenName.LOAN_VALUE)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
        // The event is sent after super.onBackPressed, which may already have started finishing
        // the activity.
        viewModel.analytics.trackEvent(AnalyticsEvent.LOAN_VALUE_BACK_CLICK)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
