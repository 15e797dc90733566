/*
 * Turns biometric unlock on or off and records the resulting status in the app configuration
 * repository.
 */
package app.usecase

import cryptography.Biometric
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.repository.AppConfigDataSource
import br.com.dalderia.domain.model.BiometricStatus

class BiometricUseCase(
    val biometric: Biometric,
    val appConfigRepository: AppConfigDataSource
){
    /**
     * The ENABLED status is written only after key generation completes; if it fails, the error
     * reaches the subscriber and no status is stored.
     */
    fun enableBiometric(): Completable {
        return biometric
            .generateKey()
            .subscribeOn(Schedulers.computation())
            .doOnComplete { appConfigRepository.setBiometricStatus(BiometricStatus.ENABLED) }
    }

    fun disableBiometric() {
        appConfigRepository.setBiometricStatus(BiometricStatus.DISABLED)
    }
}
