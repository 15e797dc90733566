/*
 * Helpers for the register activity that compute a length, format a list or show a dialog.
 */
package app.util

import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.base.BaseDialogFragment

/**
 * A null text becomes the string "null" and counts as length 4, so null with int 2 gives 6.
 */
fun loadContractDate(text: String?, int: Int) = text.toString().length + int

fun listToString(string: StringBuilder, list: List<*>,
    char: Char) = string.append(list).append(char).toString()

fun setBalanceEmailText(fragmentActivity: SyriRioRegisterActivity,
    string: String, dialog: BaseDialogFragment<*>) {
    dialog.show(fragmentActivity.supportFragmentManager)
}
