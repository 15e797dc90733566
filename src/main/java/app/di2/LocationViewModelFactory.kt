/*
 * Builds a LocationPickerViewModel from two scoped dependencies and one caller-supplied argument.
 */
package app.di2

import app.locationpicker.LocationPickerArgs
import locationpicker.LocationPickerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationViewModelFactory : (Scope, DefinitionParameters) -> LocationPickerViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationPickerViewModel {
        // Destructuring takes the first definition parameter as LocationPickerArgs, so callers
        // must pass it first or the cast fails.
        val (locationArgs: LocationPickerArgs) = parameters
        return LocationPickerViewModel(
            stateCitiesUseCases = scope.get(),
            resourceManager = scope.get(),
            locationArgs = locationArgs
        )
    }
}
