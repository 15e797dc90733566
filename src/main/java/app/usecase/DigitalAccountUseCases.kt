/*
 * Groups the digital account data source with its coroutine provider for actions.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource

class DigitalAccountUseCases(val digitalAccountRepository: DigitalAccountDataSource, val coroutineContextProvider: AppCoroutines)
