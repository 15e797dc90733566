/*
 * Displays the terms content in a WebView whose state comes from the injected view model, with
 * JavaScript on and a dedicated WebViewClient. onCreate binds state, adjusts the toolbar icon,
 * configures the WebView and subscribes to view-model events before calling load(). The
 * NAVIGATION_BACK extra picks the close icon, the upward exit animation and the screen name sent
 * to analytics.
 */
package br.com.dalderia.presentation.policy

import app.ui.util.applyImmersiveMode
import app.ui.util.getDrawable
import app.util2.observeValues

import android.os.Bundle
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyActivity : app.base.BasePermissionActivity<app.databinding.WebViewBinding4>() {

    val viewModel: app.policy.PrivacyUrlState by viewModel()

    override fun finish() {
        super.finish()
        // Set after super.finish() so this pair replaces the default exit animation, and only in
        // the NAVIGATION_BACK flow.
        if (isNavigatedBack()) {
            overridePendingTransition(br.com.dalderia.R.anim.no_change, br.com.dalderia.R.anim.exit_to_up)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()

        binding.setState(viewModel)
        if (isNavigatedBack()) {
            binding.content.setIcon(getDrawable(this, br.com.dalderia.R.drawable.ic_close_white))
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = legal.PrivacyWebViewClient(this)
        viewModel.events.observeValues(this,
                app.policy.PrivacyEventHandler(this))
        viewModel.load()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen reports the view again.
        val screenName = if (isNavigatedBack()) ScreenName.ONBOARDING_TEC else ScreenName.MENU_TEC
        sendScreenView(screenName)
    }

    fun isNavigatedBack(): Boolean {
        // An absent extra reads as false, which gives the menu variant.
        return intent.getBooleanExtra("NAVIGATION_BACK", false)
    }

    override fun getLayoutRes(): Int {
        return br.com.dalderia.R.layout.activity_privacy
    }
}
