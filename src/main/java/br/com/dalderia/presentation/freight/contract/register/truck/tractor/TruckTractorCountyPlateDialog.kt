/*
 * Shows a full-screen information dialog from dialog_county_plate_crlv_info, with a black status
 * bar using light styling. Tapping the image or the button closes it directly, without going
 * through the view model. Any value on DialogViewModel's events also closes it.
 */
package br.com.dalderia.presentation.freight.contract.register.truck.tractor

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import androidx.fragment.app.DialogFragment
import app.base.BaseDialogFragment
import br.com.dalderia.R
import app.databinding.BottomActionBinding
import ui.dialogs.DialogViewModel
import app.util2.observeValues
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar

class TruckTractorCountyPlateDialog : BaseDialogFragment<BottomActionBinding>() {

    private val analytics by inject<AnalyticsTracker>()
    private val viewModel by viewModel<DialogViewModel>()

    /**
     * Only delegates to the base class.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)
        listeners()
        observeData()
        // The observer is attached before the restore, so an event emitted while restoring still
        // closes the dialog.
        viewModel.restoreState(savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_county_plate_crlv_info
    }

    private fun listeners() {
        binding.image.setOnClickListener { dismissAllowingStateLoss() }
        binding.button.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun observeData() {
        viewModel.events.observeValues(this) {
             // Every event closes the dialog, whatever its type. dismissAllowingStateLoss avoids a
             // failure if state has already been saved.
             dismissAllowingStateLoss()
        }
    }

    companion object

}
