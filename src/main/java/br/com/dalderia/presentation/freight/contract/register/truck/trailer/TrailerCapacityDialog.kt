/*
 * Shows a full-screen info dialog for trailer capacity. The dialog can only be closed. The close
 * icon, the submit button and any value from the DialogViewModel events stream all end in
 * dismissAllowingStateLoss. The style is set in onCreate. Listeners, the observer and restored
 * state are wired in onViewCreated, once binding exists.
 */
package br.com.dalderia.presentation.freight.contract.register.truck.trailer

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.base.BaseDialogFragment
import app.databinding.ScrollFormBinding
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar
import app.util2.observeValues
import br.com.dalderia.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialogs.DialogViewModel

class TrailerCapacityDialog : BaseDialogFragment<ScrollFormBinding>() {

    private val analytics: AnalyticsTracker by inject()

    private val viewModel: DialogViewModel by viewModel()

    override fun getLayoutRes() = R.layout.dialog_truck_capacity_crlv_info

    private fun listeners() {
        binding.iconView.setOnClickListener {
            // dismissAllowingStateLoss lets the close go through even after the host has saved its
            // state, instead of throwing.
            dismissAllowingStateLoss()
        }
        binding.submitButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun observeData() {
        viewModel.events.observeValues(this) {
            dismissAllowingStateLoss()
        }
    }

    companion object {}

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, or the full-screen theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)
        listeners()
        observeData()
        viewModel.restoreState(savedInstanceState)
    }
}
