/*
 * Builds a BeagleViewModel from four scope lookups (GameRepository, ErrorMapper, ResourceProvider
 * and Logger), each unqualified and cast to its type.
 */
package app.di3

import app.beagle3.BeagleViewModel
import app.network.ErrorMapper
import app.network.GameRepository
import app.resources.ResourceProvider
import logging.Logger
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingH2 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // The lookups run in this order on each invoke; if any type has no definition, creation
        // stops before the constructor runs.
        return BeagleViewModel(
            scope.get(GameRepository::class, null, null) as GameRepository,
            scope.get(ErrorMapper::class, null, null) as ErrorMapper,
            scope.get(ResourceProvider::class, null, null) as ResourceProvider,
            scope.get(Logger::class, null, null) as Logger
        )
    }

    companion object {
        val instance = ViewModelBindingH2()
    }
}
