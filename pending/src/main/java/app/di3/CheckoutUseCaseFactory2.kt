package app.di3

import app.contact.AppCoroutines
import app.repository.CashBackDataSource
import app.usecase.CashBackUseCase
import di.scope.Scope
import values.ValueArray

/**
 * The rewardsRepository parameter takes the scope's CashBackDataSource. Any other resolved type
 * fails the cast.
 */
val CheckoutUseCaseFactory2: (Scope, ValueArray) -> Any = {
        scope, _ ->
            CashBackUseCase(
                rewardsRepository = scope.get(clazz = CashBackDataSource::class, qualifier = null, parameters = null) as CashBackDataSource,
                appCoroutines = scope.get(clazz = AppCoroutines::class, qualifier = null, parameters = null) as AppCoroutines
            )
}
