/*
 * Shows the freight success confirmation using a title, description and button label read from
 * intent extras. After setup, the continue button logs a confirm event and opens MainActivity. It
 * uses the scheduling route as the intent action when that route resolves.
 */
package br.com.dalderia.freight.presentation

import app.analytics.AnalyticsEvent.FREIGHT_SUCCESS_CONFIRM_CLICK
import android.content.Intent
import android.os.Bundle
import app.databinding.LottieButtonBinding
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.util.AppBuildConfig
import br.com.dalderia.presentation.beagle.action.navigate.ScreenRoute
import br.com.dalderia.presentation.main.MainActivity
import confirmation.ConfirmationActivity
import org.koin.android.ext.android.inject

class SyriRioSuccessActivity : ConfirmationActivity() {

    private val appBuildConfig: AppBuildConfig by inject()

    /**
     * Each read goes to the current intent, and a missing extra yields null.
     */
    val buttonText: String?
        get() = intent.getStringExtra("BUTTON_KEY")

    override fun getTitleText(): String? = intent.getStringExtra("TITLE_KEY")

    override fun getDescription(): String? = intent.getStringExtra("DESCRIPTION_KEY")

    /** The base screen shows the description; the title and button come from the extras too. */
    override fun setupContinueButton() {
        animation.title.set(getTitleText())
        animation.subtitle.set(getDescription())
        animation.buttonLabel.set(buttonText)
        // Pending bindings are flushed so the new texts are applied before the button is shown.
        binding.executePendingBindings()
        // The cast assumes this screen's binding is a LottieButtonBinding and throws
        // ClassCastException otherwise.
        val button = (binding as LottieButtonBinding).button
        button.visibility = android.view.View.VISIBLE
        button.setOnClickListener { onConfirmClick() }
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.FREIGHT, ScreenName.FREIGHT_SUCCESS)
    }

    fun onConfirmClick() {
        logEvent(FREIGHT_SUCCESS_CONFIRM_CLICK)
        val route = ScreenRoute.MAIN_SCHEDULING.getRoute(appBuildConfig)
        val nextActivity = Intent(this@SyriRioSuccessActivity, MainActivity::class.java).also { intent ->
            intent.putExtras(Bundle())
            // When the route is null, the intent keeps no action and just starts MainActivity.
            route?.let { intent.action = route }
        }
        startActivity(nextActivity, null)
    }
}
