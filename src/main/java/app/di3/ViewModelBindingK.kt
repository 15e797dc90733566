/*
 * Creates a new DialogViewModel per invoke; the typed return lets callers use the result without
 * casting from Any.
 */
package app.di3

import org.koin.core.scope.Scope
import ui.dialogs.DialogViewModel

/** Declares a `viewModel {}` binding. */
class ViewModelBindingK : Function2<Scope, Any, DialogViewModel> {
    override fun invoke(scope: Scope, params: Any): DialogViewModel {
        return DialogViewModel()
    }

    companion object {
        val instance = ViewModelBindingK()
    }
}
