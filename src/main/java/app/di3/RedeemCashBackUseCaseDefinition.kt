package app.di3

import app.contact.AppCoroutines
import app.repository.CouponDataSource
import app.usecase.RedeemCashBackUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Supplies RedeemCashBackUseCase with the coupon repository and the coroutine contexts. */
val RedeemCashBackUseCaseDefinition: (Scope, DefinitionParameters) -> RedeemCashBackUseCase = { scope, _ ->
    RedeemCashBackUseCase(
        redeemCashBackRepository = scope.get(CouponDataSource::class, null, null),
        coroutineContextProvider = scope.get(AppCoroutines::class, null, null)
    )
}
