/*
 * Keeps app-wide settings and session data: first launch and onboarding, the stored username and
 * credentials, biometric status and switches, notifications, and app-update checks.
 */
package app.repository

import br.com.dalderia.domain.model.AppUpdateResult
import br.com.dalderia.domain.model.BiometricStatus
import io.reactivex.Single
interface AppConfigDataSource {
    fun logout()
    fun isFirstLaunch(): Boolean
    fun markOnboardingSeen()
    fun getAppUpdate(): Single<AppUpdateResult>
    fun hasStoredCredential(username: String): Boolean
    /**
     * Takes an AppUpdateResult, such as one emitted by getAppUpdate, and returns another through a
     * Single.
     */
    fun checkAppUpdate(appUpdateResult: AppUpdateResult): Single<AppUpdateResult>
    /**
     * Nullable, so callers must handle having no saved username.
     */
    fun getSavedUsername(): String?
    fun saveUsername(username: String)
    fun getBiometricStatus(): BiometricStatus?
    fun setBiometricStatus(biometricStatus: BiometricStatus)
    fun isBiometricAvailable(): Boolean
    fun isBiometricEnabled(): Boolean
    fun setBiometricEnabled(enabled: Boolean)
    fun isNotificationsEnabled(): Boolean
    /**
     * Session, credentials and cache each have their own clear call, so a caller can reset one
     * without the others.
     */
    fun clearSession()
    fun clearCredentials()
    fun resetCache()
}
