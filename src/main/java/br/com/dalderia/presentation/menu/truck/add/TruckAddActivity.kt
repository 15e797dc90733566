/*
 * Hosts the truck registration form. onCreate binds the form to TruckAddViewModel and hands the
 * presentation and event streams to two observer objects. It then adds the plate text and keyboard
 * visibility subscriptions to subscriptions. Only after that does it hand LoadTruckTypesAction to
 * runOnce, so every observer is attached when the load starts. Back presses and each resume report
 * analytics.
 */
package br.com.dalderia.presentation.menu.truck.add

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.text.InputFilter
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.ModelFormBinding
import app.util2.observeValues
import app.util2.subscribeWith
import keyboard.getKeyboardVisibilityStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import truck.add.KeyboardObserver
import truck.add.LoadTruckTypesAction
import truck.add.PlateTextObserver
import truck.add.PresentationObserver
import truck.add.TruckAddViewModel
import truck.add.TruckEventObserver
import app.ui.util.applyImmersiveMode
import app.ui.util.observeTextInput

class TruckAddActivity : BasePermissionActivity<ModelFormBinding>() {

    override fun getLayoutRes() = R.layout.activity_add_truck

    val viewModel: TruckAddViewModel by viewModel()

    override fun onBackPressed() {
        // Tracked before super.onBackPressed, which may finish the activity.
        viewModel.analytics.trackEvent(AnalyticsEvent.MYVEHICLE_VEHICLECREATE_BACK_CLICK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        binding.apply {
            model = viewModel
            // Assigning filters replaces any earlier filters on etPlate with AllCaps alone, so
            // typing "ab12" shows "AB12".
            etPlate.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        }

        viewModel.presentation.observeValues(this, PresentationObserver(this))
        viewModel.events.observeValues(this, TruckEventObserver(this))

        subscriptions.add(
            binding.etPlate.observeTextInput(filter = PlateTextObserver(this))
        )
        subscriptions.add(
            subscribeWith(getKeyboardVisibilityStatus(binding.clContainer), KeyboardObserver(this))
        )

        viewModel.runOnce(LoadTruckTypesAction(viewModel))
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.MYVEHICLE)
    }

    companion object {
        /**
         * JvmField exposes defaultMode to Java as a static field of TruckAddActivity, not through
         * a getter.
         */
        @JvmField
        val defaultMode: Int = 0
    }
}
