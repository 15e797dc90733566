/*
 * Shows a full-screen information dialog from dialog_truck_model_crlv_info, with a black status
 * bar using light styling. Tapping the header image or the action button closes it directly. Any
 * value on DialogViewModel's events closes it as well, so both taps and view-model events lead to
 * the same dismissal.
 */
package br.com.dalderia.presentation.freight.contract.register.truck.tractor

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import androidx.fragment.app.DialogFragment
import app.base.BaseDialogFragment
import br.com.dalderia.R
import app.databinding.ScrollContentBinding
import ui.dialogs.DialogViewModel
import app.util2.observeValues
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar

class TruckTractorModelDialog : BaseDialogFragment<ScrollContentBinding>() {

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
        // setStyle has to be called before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)
        listeners()
        observeData()
        // Restoring comes after observeData, so any event the restore emits reaches the observer
        // and closes the dialog.
        viewModel.restoreState(savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_truck_model_crlv_info
    }

    private fun listeners() {
        binding.headerImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.actionButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun observeData() {
        viewModel.events.observeValues(this) {
                // Every event closes the dialog, whatever its type. dismissAllowingStateLoss
                // avoids a failure when state has already been saved.
                dismissAllowingStateLoss()
        }
    }

    companion object

}
