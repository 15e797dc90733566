/*
 * Its execute calls closeAccount on the digital account repository and returns nothing.
 */
package app.usecase

class LoadDigitalAccountAction(private val digitalAccountUseCases: DigitalAccountUseCases) {

    suspend fun execute() {
        digitalAccountUseCases.digitalAccountRepository.closeAccount()
    }
}
