package app.di3

import app.ocr.form.DriverFormViewModel
import di.scope.Scope
import values.ValueArray

/**
 * Ten scope lookups, one per constructor parameter, in declaration order.
 */
val walletViewModelDefinition: Function2<Scope, ValueArray, DriverFormViewModel> =
    { s, _ ->
        DriverFormViewModel(
            s.get(), s.get(), s.get(), s.get(), s.get(),
            s.get(), s.get(), s.get(), s.get(), s.get()
        )
    }
