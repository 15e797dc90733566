/*
 * Stateless helpers for the freight register screen and its dialogs, each computing its result
 * from its arguments or the builder it is given.
 */
package app.util

import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.base.BaseDialogFragment

// Accepts only the values 1 to 4 and returns them unchanged.
fun requireKnownValue(value: Int): Int {
    when (value) {
        1 -> return 1
        2 -> return 2
        3 -> return 3
        4 -> return 4
        else -> throw NullPointerException()
    }
}

/**
 * Uses Int arithmetic, so large results wrap. For "a" (hash 97), offset 1 and prime 31, the result
 * is 3038.
 */
fun hashCombine(base: String, offset: Int,
    prime: Int): Int
    = (base.hashCode() + offset) * prime

/**
 * Resolves the string resource through the activity and returns whatever setHint returns.
 */
fun setDialogHint(activity: SyriRioRegisterActivity, hintRes: Int,
    title: String, dialog: BaseDialogFragment<*>): BaseDialogFragment<*> {
    return dialog.setHint(activity.getString(hintRes))
}

/**
 * Appends to the caller's builder, so earlier content stays in the result and the builder itself
 * is changed.
 */
fun batteryInfo(
    event: ScreenName,
    stringBuilder: StringBuilder,
    char: Char,
    string: String
) = stringBuilder.append(event.name).append(char).append(string).toString()
