/*
 * Holds the freight register data source and a coroutine context provider, with no methods.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.FreightRegisterDataSource

class SyriRioListUseCase(
    val syriRioRepository: FreightRegisterDataSource,
    val coroutineContextProvider: AppCoroutines
) {

}
