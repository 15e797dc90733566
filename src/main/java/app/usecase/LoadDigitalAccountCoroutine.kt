/*
 * Suspend function object that returns the digital account straight from DigitalAccountUseCase's
 * repository, with no context switch.
 */
package app.usecase

import br.com.dalderia.domain.model.digitalaccount.DigitalAccount

class LoadDigitalAccountCoroutine(private val useCase: DigitalAccountUseCase) :
    suspend () -> DigitalAccount {

    override suspend fun invoke(): DigitalAccount {
        return useCase.digitalAccountRepository.getDigitalAccount()
    }
}
