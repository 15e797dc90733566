package app.usecase

import app.biometric.Biometric
import app.repository.AppConfigDataSource
import br.com.dalderia.domain.model.BiometricStatus

class BiometricUseCase(
    private val biometric: Biometric,
    private val appConfigRepository: AppConfigDataSource
){
    /**
     * The encrypted value is stored through setBiometricData, and the ENABLED status is set in a
     * separate step of the chain.
     */
    fun enableBiometric(): ok.a_2 {
        return biometric
            .generateCrypto()
            .j(hl.a_2.b)
            .d { encryptedWithNonce ->
                appConfigRepository.setBiometricData(encryptedWithNonce)
            }
            .c { appConfigRepository.setBiometricStatus(BiometricStatus.ENABLED) }
    }

    /**
     * Only the status changes; stored biometric data is left in place.
     */
    fun disableBiometric() {
        appConfigRepository.setBiometricStatus(BiometricStatus.DISABLED)
    }
}
