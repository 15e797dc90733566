package br.com.dalderia.presentation.loan

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.SliderFormBinding
import extensions.observeValues
import extensions.subscribeWith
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
import ui.applyImmersiveMode
import ui.hideKeyboard
import ui.observeTextInput

class DraveRenActivity : BasePermissionActivity<SliderFormBinding>() {

    val viewModel: DraveRenViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.activity_loan_simulation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyImmersiveMode()

        binding.setFormState(viewModel)

        subscriptions.add(subscribeWith(keyboardStatusChanges(this, binding.clRoot), KeyboardStatusObserver(this)))

        // The handler fires only after input has been idle for 500 ms, not on every keystroke.
        subscriptions.add(binding.etCurrency.observeTextInput(debounceTime = 500L, handler = LoanFieldObserver(this)))

        // All four observers are attached before the presentation is pushed and the state is reset
        // below.
        observeValues(viewModel.presentation, this, PresentationObserver(this))
        observeValues(viewModel.simulateState, this, SimulateStateObserver(this))
        observeValues(viewModel.dialogEvents, this, DialogEventObserver(this))
        observeValues(viewModel.walkthroughEvents, this, WalkthroughEventObserver(this))

        // Inside run, `this` is the view model, so ResetSimulateStateAction receives the view
        // model, not the activity.
        viewModel.run {
            presentation.l(createPresentation())
            execute(ResetSimulateStateAction(this))
        }
        trackScreen(ScreenName.LOAN_VALUE)
    }

    override fun onBackPressed() {
        // Back handling runs before the keyboard is hidden and the click is tracked. The event is
        // still tracked after super starts finishing the activity.
        super.onBackPressed()
        hideKeyboard()
        viewModel.analytics.trackEvent(AnalyticsEvent.LOAN_VALUE_BACK_CLICK)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
