/*
 * Logs the user out through the repository. After a successful logout it clears local travel,
 * location tracking, marketing and user flags.
 */
package app.usecase

import app.repository.MarketingPreferencesSource
import app.repository.TravelStorage
import app.repository.UserRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class LogoutUseCase(
    private val userRepository: UserRepository,
    private val travelRepository: TravelStorage,
    private val mktRepository: MarketingPreferencesSource,
    private val userLocationTrackerUseCase: UserLocationTrackerUseCase
) {

    /**
     * The cleanup in doOnComplete runs only when the repository logout completes; if it errors,
     * nothing local is cleared. Subscription happens on the io scheduler.
     */
    fun logout(force: Boolean): Completable = userRepository.logout(force)
        .doOnComplete {
            travelRepository.clearTravel()
            userLocationTrackerUseCase.stopLocationTracking()

            mktRepository.clearMarketingPreferences()
            // Push marketing time is reset to 0L and the biometric and card flags to false.
            userRepository.updatePushMktTime(0L)
            userRepository.updateBiometricEnabled(false)
            userRepository.updateCardEnabledMapper(false)
        }
        .subscribeOn(Schedulers.io())
}
