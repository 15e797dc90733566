/*
 * Launch screen that reads an optional push notification and a forced-logout flag from its intent
 * and runs them as a ScreenStartAction on its view model. A ScreenEventObserver bound to this
 * activity handles the launch events that follow.
 */
package br.com.dalderia.presentation.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.dalderia.domain.model.notification.Notification
import app.util2.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import startup.ScreenEventObserver
import startup.ScreenStartAction
import startup.ScreenViewModelD

class SplashActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModel: ScreenViewModelD by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes the window install its decor view before super.onCreate
        window.decorView
        super.onCreate(savedInstanceState)
        // Registered before execute, so events emitted by the start action are observed.
        observe(viewModel.launchEvents, this, ScreenEventObserver(this))
        viewModel.execute(
            ScreenStartAction(
                viewModel,
                try {
                    // Any exception while reading or casting the extra gives null, and startup
                    // goes on without a notification.
                    intent.getSerializableExtra("EXTRA_PUSH_NOTIFICATION_V2") as Notification?
                } catch (e: Exception) {
                    null
                },
                intent.getBooleanExtra("FORCED_USER_LOGOUT_EXTRA", false)
            )
        )
    }
}
