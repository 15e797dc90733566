/*
 * Shows a description dialog on the host activity when the renavam-state control emits an Empty
 * event; every other event is ignored.
 */
package app.freight.register

import app.ui.util.showDescriptionDialog
import br.com.dalderia.R

class EmptyFieldErrorHandler(private val owner: TruckRenavamStateFragment)
    : Function1<SyriRioViewModel.SyriRioEvent, Unit> {


    override fun invoke(event: SyriRioViewModel.SyriRioEvent) {
        when (event) {
            is SyriRioViewModel.SyriRioEvent.Empty -> {
                with(owner) {
                    hostActivity.showDescriptionDialog(
                        getString(R.string.validate_empty_field_item))
                }
            }
            else -> Unit
        }
    }
}
