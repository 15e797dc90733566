/*
 * Supplies the "base_url" scope property as a String; a missing property fails the cast.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val BaseUrlProvider: (Scope, DefinitionParameters) -> String = { scope, _ ->
    scope.getProperty("base_url") as String
}
