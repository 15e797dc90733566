/*
 * Groups an options source, the freight register data source, a process starter and a coroutine
 * provider. It adds two synchronous lookups that pass straight through to those sources.
 */
package app.usecase

import app.contact.AppCoroutines
import app.location.ProcessStarter
import app.repository.FreightRegisterDataSource
import app.repository.OptionsSource
import br.com.dalderia.domain.model.freight.UserDataForm

/**
 * The freight lambdas reach syriRioRepository through this public property.
 */
class FreightRegistrationUseCase(
    val stateRepository: OptionsSource,
    val syriRioRepository: FreightRegisterDataSource,
    val sendFreightRegisterWorkManager: ProcessStarter,
    val coroutineContextProvider: AppCoroutines
) {
    /**
     * Returns whatever list the options source offers, with no filtering or caching here.
     */
    fun getStates(): List<String> = stateRepository.getAvailableOptions()

    /**
     * The nullable result passes through unchanged, so callers must handle a missing form.
     */
    fun getUserData(): UserDataForm? = syriRioRepository.getUserDataForm()
}
