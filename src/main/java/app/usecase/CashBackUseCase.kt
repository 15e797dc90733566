/*
 * Bundles the cash-back data source and a coroutine provider; cash-back lambdas read
 * cashBackRepository directly.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.CashBackDataSource

class CashBackUseCase(
    val cashBackRepository: CashBackDataSource,
    val coroutineContextProvider: AppCoroutines
) {
}
