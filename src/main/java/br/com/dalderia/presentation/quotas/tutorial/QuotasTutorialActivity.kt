/*
 * Shows the quotas tutorial screen. On creation it binds the view model to the layout, sends the
 * view model's events to a handler tied to this activity, and passes the launch flag to the view
 * model as an action. Each resume reports the screen to analytics.
 */
package br.com.dalderia.presentation.quotas.tutorial

import android.os.Bundle
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.PaymentPanelBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.quotas.tutorial.QuotasTutorialEventHandler
import app.quotas.tutorial.QuotasTutorialViewModel
import app.quotas.tutorial.SetEnabledAction
import app.ui.util.setLightStatusBar
import app.util2.observeValues

class QuotasTutorialActivity : BasePermissionActivity<PaymentPanelBinding>() {

    val viewModel by viewModel<QuotasTutorialViewModel>()

    override fun getLayoutRes(): Int = R.layout.activity_tutorial_quotas

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setLightStatusBar(true)
        binding.setPaymentInfo(viewModel)
        // The observer is registered before the action below runs, so events that the action emits
        // already have a handler.
        viewModel.events.observeValues(this, QuotasTutorialEventHandler(this))
        // The extra defaults to true, so a launch without it is handled as if the flag were set.
        viewModel.execute(SetEnabledAction(
            viewModel,
            intent.getBooleanExtra("OPEN_FROM_SERVICE", true)
        ))
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.QUOTA, ScreenName.QUOTA_INTRO)
    }
}
