/*
 * Hosts the truck composition form, in edit mode when the intent carries
 * EXTRA_EDIT_TRUCK_COMPOSITION and in add mode otherwise. onCreate binds GarreTroViewModel, picks
 * the toolbar title and routes the spinner presentation, presentation and event data to three
 * handlers. It also feeds inputField text to CompositionTextHandler. Last, it reads the extra as a
 * GarreTro and hands it, or null, to SelectCompositionAction through runOnce.
 */
package br.com.dalderia.presentation.menu.truck.composition

import app.analytics.AnalyticsEvent
import android.os.Bundle
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.GarreTro
import app.databinding.AbstractFormBinding
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.garretro.CompositionDialogHandler
import app.garretro.CompositionRemoveHandler
import app.garretro.CompositionSelectHandler
import app.garretro.CompositionTextHandler
import app.garretro.SelectCompositionAction
import app.garretro.GarreTroViewModel
import app.ui.util.applyImmersiveMode
import app.ui.util.observeTextInput

class TruckAddCompositionActivity : BasePermissionActivity<AbstractFormBinding>() {

    override fun getLayoutRes() = R.layout.activity_add_truck_composition

    val viewModel: GarreTroViewModel by viewModel()

    override fun onBackPressed() {
        viewModel.analytics.trackEvent(AnalyticsEvent.MYVEHICLE_COMPOSITIONCREATE_BACK_CLICK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        binding.apply {
            // Inside apply, an unqualified viewModel resolves to the binding's own variable, so
            // the activity's property must be named through this@TruckAddCompositionActivity.
            this.viewModel = this@TruckAddCompositionActivity.viewModel
            // The title depends only on whether the key is present, not on whether its value can
            // be read.
            includedToolbar.setTitle(if (intent.hasExtra("EXTRA_EDIT_TRUCK_COMPOSITION")) {
                getString(R.string.truck_composition_edit_toolbar_title)
            } else {
                getString(R.string.truck_composition_add_toolbar_title)
            })
        }

        viewModel.spinnerPresentationLiveData.observeValues(this, CompositionSelectHandler(this))
        viewModel.presentationLiveData.observeValues(this, CompositionRemoveHandler(this))
        viewModel.events.observeValues(this, CompositionDialogHandler(this))

        binding.inputField.observeTextInput(filter = CompositionTextHandler(this))

        val intent = intent

        var composition: GarreTro? = null

        // A missing or unreadable extra leaves the screen in "add" mode
        try {
            // The nullable cast yields null when the extra is absent. A value of another type
            // throws ClassCastException, which the catch below absorbs, so composition stays null.
            composition = intent.getSerializableExtra("EXTRA_EDIT_TRUCK_COMPOSITION") as GarreTro?
        } catch (e: Exception) {
        }

        // A null composition here is what leaves the screen in add mode.
        viewModel.runOnce(SelectCompositionAction(viewModel, composition))
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.MYVEHICLE)
    }

    companion object {
        @JvmField
        val defaultMode: Int = 0
    }
}
