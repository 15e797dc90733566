/*
 * Shows a full-screen instructions dialog from dialog_ocr_crlv_photo_details, with a black status
 * bar using light styling. Both buttons ask DialogViewModel to dismiss. The dialog closes itself
 * only when a DialogConfirm value arrives on the view model's events.
 */
package br.com.dalderia.presentation.freight.contract.register.truck.tractor

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.base.BaseDialogFragment
import br.com.dalderia.R
import app.databinding.ButtonScrollBinding
import ui.dialogs.DialogViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar

class OcrCrlvPhotoInstructionsDialog : BaseDialogFragment<ButtonScrollBinding>() {

    private val viewModel by viewModel<DialogViewModel>()

    /**
     * Only delegates to the base class.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)
        setupListeners()
        observeData()
        // State is restored after the observer is attached, so events caused by the restore are
        // seen.
        viewModel.restoreState(savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_ocr_crlv_photo_details
    }

    private fun setupListeners() {
        binding.bSecond.setOnClickListener { viewModel.dismiss() }
        binding.bFirst.setOnClickListener { viewModel.dismiss() }
    }

    private fun observeData() {
        viewModel.events.observeValues(this) {
                // Other event types are ignored. dismissAllowingStateLoss avoids a failure when
                // state has already been saved.
                if (it is DialogViewModel.DialogEvent.DialogConfirm) {
                    dismissAllowingStateLoss()
                }
        }
    }

    companion object

}
