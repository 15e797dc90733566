/*
 * Shows a full-screen help dialog about the license code and records how the user leaves it. The
 * close icon and the confirm button each log their own event before dismissing. A cancel logs the
 * close event. A value from the DialogViewModel events dismisses the dialog without logging
 * anything. The style is set in onCreate. Listeners, the observer, restored state and the screen
 * name follow in onViewCreated.
 */
package br.com.dalderia.presentation.freight.contract.register.user.licensecode

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseDialogFragment
import app.databinding.HeaderBinding
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialogs.DialogViewModel

class LicenseCodeInfoDialog : BaseDialogFragment<HeaderBinding>() {

    private val analytics: AnalyticsTracker by inject()

    private val viewModel: DialogViewModel by viewModel()

    override fun getLayoutRes() = R.layout.dialog_license_code_info

    private fun listeners() {
        binding.icon.setOnClickListener {
            analytics.trackEvent(AnalyticsEvent.IDENTITY_LICENSEHELP_CLOSE_CLICK)
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            analytics.trackEvent(AnalyticsEvent.IDENTITY_LICENSEHELP_CONFIRM_CLICK)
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
        // A back press or a tap outside cancels the dialog, and it logs the same event as the
        // close icon. The buttons use dismissAllowingStateLoss, which does not go through
        // onCancel, so nothing is logged twice.
        analytics.trackEvent(AnalyticsEvent.IDENTITY_LICENSEHELP_CLOSE_CLICK)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)
        listeners()
        observeData()
        viewModel.restoreState(savedInstanceState)

        // This is sent on every view creation, so a recreated dialog reports the screen again.
        sendScreenName(ScreenName.IDENTITY_LICENSE_SAFE_HELP)
    }
}
