/*
 * Bundles the account data source with a coroutine context provider and declares no methods.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource

class DigitalAccountUseCase(
        val digitalAccountRepository: DigitalAccountDataSource,
        val coroutineContextProvider: AppCoroutines
)
