/*
 * Resolves a string resource through the activity and sets it as a dialog's description, returning
 * the dialog so calls can be chained.
 */
package app.main

import androidx.annotation.StringRes
import app.base.BaseDialogFragment
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import kotlin.jvm.internal.Intrinsics

class DialogDescriptions {
    companion object {
        @JvmStatic
        fun setDescriptionFromRes(
            activity: MainActivity,
            @StringRes description: Int,
            expression: String,
            dialog: DefaultDialogFragment
        ): BaseDialogFragment<*> {
            val string = activity.getString(description)
            // Throws if getString returned null; expression is only the text shown in that
            // exception's message.
            Intrinsics.checkNotNullExpressionValue(string, expression)
            return dialog.setDescription(string)
        }
    }
}
