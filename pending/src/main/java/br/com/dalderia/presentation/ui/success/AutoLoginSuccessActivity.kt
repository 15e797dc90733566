package br.com.dalderia.presentation.ui.success

import android.view.View
import br.com.dalderia.R
import confirmation.ConfirmationActivity
import app.databinding.LottieButtonBinding
import dorriren.ClickDispatcher
import app.gasstation.balancehistory.ClickHandler

internal class AutoLoginSuccessActivity : ConfirmationActivity()
{
    override fun setupContinueButton() {
        // This cast throws ClassCastException if the screen's binding is not a
        // LottieButtonBinding.
        val b = binding as LottieButtonBinding
        b.button.visibility = View.VISIBLE
        b.button.text = getString(R.string.register_ok)
        val isGuest = intent
                .getBooleanExtra("LOGIN_SUCCESS_KEY", false)
        // A missing LOGIN_SUCCESS_KEY reads as false, so the ClickDispatcher branch is taken.
        if (isGuest)
            b.button.setOnClickListener(ClickHandler(this, 7))
        else b.button.setOnClickListener(ClickDispatcher(this, 7))
    }

    override fun getDescription(): String? {
        // Null when the intent carries no DESCRIPTION_KEY.
        return intent
            ?.getStringExtra("DESCRIPTION_KEY")
    }
}
