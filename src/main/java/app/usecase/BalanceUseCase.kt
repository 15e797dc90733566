/*
 * Fetches the account balance on the context given by AppCoroutines and sets its showBalance flag
 * from the login state before returning it.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.repository.UserRepository
import br.com.dalderia.domain.model.Balance
import kotlinx.coroutines.withContext

class BalanceUseCase(
        val digitalAccountRepository: DigitalAccountDataSource,
        val coroutineContextProvider: AppCoroutines,
        val userRepository: UserRepository) {

    suspend fun getBalance(): Balance =
            withContext(coroutineContextProvider.coroutineContext) {
                val balance = digitalAccountRepository.getAccountBalance()
                // Replaces whatever showBalance the repository set, so the flag always follows
                // isLoggedIn.
                balance.showBalance = userRepository.isLoggedIn()
                balance
            }
}
