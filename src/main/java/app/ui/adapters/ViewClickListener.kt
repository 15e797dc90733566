/*
 * Dispatches a click according to kind: a gas station or trader selection, a password-visibility
 * toggle mirrored onto a confirm field, or a remote action. Owner and payload are cast to the
 * types each kind expects, so a mismatched pair throws ClassCastException on click.
 */
package app.ui.adapters

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.quotas.traders.TradersAdapter
import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.domain.model.Trader
import br.com.dalderia.domain.model.cashback.GasStations
import br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton

// Click listener shared by several views; `kind` selects how `owner` and `payload` are handled.
// Any kind not listed below is treated as a remote action button click.
class ViewClickListener(
    private val owner: Any?,
    private val payload: Any?,
    private val kind: Int,
) : View.OnClickListener {

    companion object {
        const val KIND_GAS_STATION = 0
        const val KIND_TRADER = 1
        const val KIND_CONFIRM_PASSWORD_INPUT = 2
    }

    override fun onClick(view: View) {
        when (kind) {
            KIND_GAS_STATION -> {
                (owner as GasStationAdapter.OnGasStationClickListener?)
                    ?.onGasStationSelected(payload as GasStations)
            }

            // The adapter's current listener is read at click time; a null listener ignores the
            // click.
            KIND_TRADER -> (owner as TradersAdapter).listener?.onTraderSelected(payload as Trader)

            KIND_CONFIRM_PASSWORD_INPUT -> {
                val customClickListener = owner as View.OnClickListener?
                val confirmText = payload as PasswordTextInputLayout
                // The custom listener runs first, so any masking change it makes to the main field
                // is what gets mirrored below.
                customClickListener?.onClick(view)

                // The confirm field's caret end is saved before its transformation changes and
                // restored afterwards.
                val start = confirmText.confirmPasswordEditText?.selectionEnd

                confirmText.editText?.run passwordEditText@{
                    val passwordTransformation =
                        transformationMethod is PasswordTransformationMethod

                    confirmText.passwordToggleListener?.invoke(passwordTransformation)

                    confirmText.confirmPasswordEditText?.run {
                        this.transformationMethod = this@passwordEditText.transformationMethod
                        start?.run {
                            setSelection(start)
                        }
                    }
                }
            }

            else -> {
                (owner as RemoteActionButton).actionListener?.onAction(payload as RemoteAction)
            }
        }
    }
}
