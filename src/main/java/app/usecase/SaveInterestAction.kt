/*
 * Wraps the user info and optional address given at construction into a DigitalAccountInterest and
 * passes it to updateInterest on the repository. A null address is passed on as null.
 */
package app.usecase

import br.com.dalderia.domain.model.digitalaccount.DigitalAccountInterest
import br.com.dalderia.domain.model.digitalaccount.DigitalAccountUserAddress
import br.com.dalderia.domain.model.digitalaccount.DigitalAccountUserInfo

class SaveInterestAction(
        private val digitalAccountUseCases: DigitalAccountUseCases,
        private val userInfo: DigitalAccountUserInfo,
        private val userAddress: DigitalAccountUserAddress?
) {

    suspend fun execute() {
        digitalAccountUseCases.digitalAccountRepository.updateInterest(DigitalAccountInterest(userInfo, userAddress))
    }
}
