/*
 * Creates a BiometricKeyProvider from the fixed first argument "prd", the Android context held by
 * Koin and one further dependency resolved from the scope.
 */
package app.di3

import app.security.BiometricKeyProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ProductStorageDefinition: (Scope, DefinitionParameters) -> BiometricKeyProvider = { scope: Scope, _: DefinitionParameters ->
    BiometricKeyProvider(
        "prd",
        scope.androidContext(),
        scope.get()
    )
}
