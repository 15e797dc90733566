/*
 * Confirmation screen after an automatic login. Its continue button restarts the app at either the
 * main screen or the login screen, and its description text comes from the launching intent.
 */
package br.com.dalderia.presentation.ui.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.dalderia.R
import confirmation.ConfirmationActivity
import app.databinding.LottieButtonBinding
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.presentation.main.MainActivity

internal class AutoLoginSuccessActivity : ConfirmationActivity()
{
    override fun setupContinueButton() {
        // The cast throws if the base class inflated a different binding type.
        val b = binding as LottieButtonBinding
        b.button.visibility = View.VISIBLE
        b.button.text = getString(R.string.register_ok)
        // A missing extra reads as false and leads to LoginActivity. finishAffinity then closes
        // this activity and those below it in the task, so back does not return here.
        val isGuest = intent
                .getBooleanExtra("LOGIN_SUCCESS_KEY", false)
        if (isGuest)
            b.button.setOnClickListener {
                startActivity(Intent(this, MainActivity::class.java).apply { putExtras(Bundle()) }, null)
                finishAffinity()
            }
        else b.button.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java).apply { putExtras(Bundle()) }, null)
            finishAffinity()
        }
    }

    override fun getDescription(): String? {
        return intent
            ?.getStringExtra("DESCRIPTION_KEY")
    }
}
