/*
 * Builds a DriverFormViewModel from ten scope lookups; DefinitionParameters is ignored.
 */
package app.di3

import app.ocr.form.DriverFormViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Each get() resolves the type expected at its constructor position.
 */
val walletViewModelDefinition: Function2<Scope, DefinitionParameters, DriverFormViewModel> =
    { s, _ ->
        DriverFormViewModel(
            s.get(), s.get(), s.get(), s.get(), s.get(),
            s.get(), s.get(), s.get(), s.get(), s.get()
        )
    }
