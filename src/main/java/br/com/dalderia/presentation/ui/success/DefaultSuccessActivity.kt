package br.com.dalderia.presentation.ui.success

import confirmation.ConfirmationActivity

/**
 * Represents a [ConfirmationActivity] with a success message.
 */
class DefaultSuccessActivity : ConfirmationActivity() {

    /**
     * Null when the starting intent carries no DESCRIPTION_KEY extra.
     */
    override fun getDescription(): String? {
        return intent
            ?.getStringExtra("DESCRIPTION_KEY")
    }
}
