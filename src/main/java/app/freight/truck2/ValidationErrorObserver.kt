/*
 * Reacts to TruckStateEvent values. Only EmptyTruckStateEvent shows a description dialog with the
 * empty-field message on the fragment's activity; every other event is ignored.
 */
package app.freight.truck2

import app.ui.util.showDescriptionDialog
import br.com.dalderia.R

class ValidationErrorObserver(private val tareFragment: TruckStateFragment) :
    (TruckStateViewModel.TruckStateEvent) -> Unit {

    override fun invoke(p1: TruckStateViewModel.TruckStateEvent) {
        if (p1 is TruckStateViewModel.TruckStateEvent.EmptyTruckStateEvent) {
            // Reading activityLazy.value resolves the activity on first use.
            tareFragment.activityLazy.value.showDescriptionDialog(
                tareFragment.getString(R.string.validate_empty_field_item)
            )
        }
    }
}
