/*
 * Holds the address location data source and the coroutine provider for address actions.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.AddressLocationDataSource

class AddressLocationUseCases(
    val addressLocationRepository: AddressLocationDataSource,
    val coroutineContextProvider: AppCoroutines
)
