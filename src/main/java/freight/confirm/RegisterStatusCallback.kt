/*
 * Callback that stores each registration status on the view model before passing it on to the
 * optional callback, so the status is kept even when no callback is given.
 */
package freight.confirm

import br.com.dalderia.domain.model.freight.FreightRegisterStatus

class RegisterStatusCallback(
    private val viewModel: FreightRegisterViewModel,
    private val callback: ((FreightRegisterStatus) -> Unit)?
) : (FreightRegisterStatus) -> Unit {
    override fun invoke(status: FreightRegisterStatus) {
        viewModel.registerStatus = status
        callback?.invoke(status)
    }
}
