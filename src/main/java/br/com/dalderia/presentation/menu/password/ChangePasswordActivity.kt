/*
 * Runs the change-password flow as a fragment stack bound to a Koin-injected
 * ChangePasswordViewModel. onCreate binds the view model to the layout and observes two separate
 * streams, screen events and dialog state, each with its own handler. It then executes
 * BackEventLambda on the view model. A back press hides the keyboard, logs which step was left,
 * and then runs the default back handling.
 */
package br.com.dalderia.presentation.menu.password

import app.analytics.AnalyticsEvent
import android.os.Bundle
import app.base.FragmentStackActivity
import app.databinding.FragmentContainerBinding2
import app.ui.util.applyImmersiveMode
import app.ui.util.hideKeyboard
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import changepassword.BackEventLambda
import changepassword.ChangePasswordViewModel
import changepassword.ChangeScreenHandler
import changepassword.DialogEventHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : FragmentStackActivity<FragmentContainerBinding2>() {

    private val viewModel: ChangePasswordViewModel by viewModel()

    override fun getContainerId(): Int = R.id.container

    override fun getLayoutRes() = R.layout.activity_change_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyImmersiveMode()
        binding.setState(viewModel)

        viewModel.screenEvents.observeValues(this, ChangeScreenHandler(this))
        viewModel.dialogState.observeValues(this, DialogEventHandler(this))
        // This runs only after both observers above are attached.
        viewModel.execute(BackEventLambda(viewModel))
    }

    //- Lifecycle
    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.CHANGEPASSWORD)
    }

    override fun onBackPressed() {
        hideKeyboard()

        // With no fragment on top, the tag is null and nothing is logged. Any tag other than the
        // exact string CurrentPasswordFragment counts as the new-password step.
        currentFragmentTag()?.let { tag ->
            val event = if (tag == "CurrentPasswordFragment")
                AnalyticsEvent.CHANGEPASSWORD_CURRENT_BACK_CLICK
            else
                AnalyticsEvent.CHANGEPASSWORD_NEW_BACK_CLICK
            viewModel.analytics.trackEvent(event)
        }
        super.onBackPressed()
    }

    override fun onStart() {
        // This runs before super.onStart and on every start, including returns from the
        // background, not only on first creation.
        // PENDING sessionManager.clear()
        super.onStart()
    }
}
