/*
 * Groups the digital account data source and coroutine provider into one holder.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource

class DigitalAccountDependencies(
    val digitalAccountRepository: DigitalAccountDataSource,
    val coroutineContextProvider: AppCoroutines
)
