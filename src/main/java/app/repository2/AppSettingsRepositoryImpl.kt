/*
 * Stores and reads app settings, using secure preferences, an in-memory JSON store, a UUID helper,
 * the wrapped update manager and a remote API. Most methods read or write one boolean preference,
 * and a reader and a writer often share one key, so renaming a key affects both. Update handling
 * has two stages. getAppUpdate() asks the update manager for the install state, and
 * checkAppUpdate() takes a result like the one it emits and sets a status, either cached for the
 * process or fetched from the server.
 */
package app.repository2

import app.tasks.CustomAppUpdateManager
import storage.JsonMemoryStore
import storage.SecureJsonPreferences
import app.data.network.TruckApi
import app.repository.AppConfigDataSource
import br.com.dalderia.data.remote.dto.AppUpdateTypeDto
import br.com.dalderia.domain.model.AppUpdateResult
import br.com.dalderia.domain.model.AppUpdateStatus
import br.com.dalderia.domain.model.BiometricStatus
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.RuntimeKey
import io.reactivex.Single
import app.util2.AppUtils
import br.com.dalderia.domain.exception.AppUpdateNotFoundException
import helper.RandomUuid

class AppSettingsRepositoryImpl(
    private val service: TruckApi,
    private val preferences: SecureJsonPreferences,
    private val randomUUID: RandomUuid,
    private val appUpdateManager: CustomAppUpdateManager,
    private val runtimeData: JsonMemoryStore,
) : AppConfigDataSource {

    /**
     * The key is the FLEXIBLE_UPDATE_DENIED key text, an underscore and the version code, so each
     * version has its own flag. saveUsername() sets it to true.
     */
    override fun hasStoredCredential(versionCode: String): Boolean {
        return preferences.getBoolean(
            key = PreferencesKey.FLEXIBLE_UPDATE_DENIED.toString() + '_' + versionCode
        )
    }

    override fun getAppUpdate(): Single<AppUpdateResult> = Single.create { emitter ->
        val task = appUpdateManager.appUpdateManager.appUpdateInfo
        // Install status is checked before availability: 11 update downloaded, 2 update available,
        // 3 update in progress; anything else, or a failed lookup, is "no update".
        task.addOnSuccessListener { info ->
            when {
                info.installStatus() == 11 -> AppUtils.handleSingleSuccess(emitter, AppUpdateResult(info, AppUpdateStatus.READY_TO_INSTALL))
                info.updateAvailability() == 2 -> AppUtils.handleSingleSuccess(emitter, AppUpdateResult(info, AppUpdateStatus.UPDATE_AVAILABLE))
                info.updateAvailability() == 3 -> AppUtils.handleSingleSuccess(emitter, AppUpdateResult(info, AppUpdateStatus.UPDATE_IN_PROGRESS))
                else -> AppUtils.handleSingleError(emitter, AppUpdateNotFoundException())
            }
            // Runs after the emitter call on every branch, including the not-found one.
            appUpdateManager.log.warn("CustomAppUpdateManager", "update = ${info.updateAvailability()} install = ${info.installStatus()}")
        }
        // A failed lookup emits the same AppUpdateNotFoundException as "no update", so subscribers
        // get the same error in both cases.
        task.addOnFailureListener { e ->
            appUpdateManager.log.error("CustomAppUpdateManager", "ERROR: ${e.message}")
            AppUtils.handleSingleError(emitter, AppUpdateNotFoundException())
        }
    }

    override fun isBiometricAvailable(): Boolean = preferences.getBoolean(key = PreferencesKey.ALARM_QUEUE_POSITION_ENABLED.name)

    override fun isFirstLaunch(): Boolean = preferences.getBoolean(key = PreferencesKey.ALARM_QUEUE_POSITION_TUTORIAL_SHOWED.name)

    override fun checkAppUpdate(updateResult: AppUpdateResult): Single<AppUpdateResult> {
        // When this key holds a status in runtimeData, it is returned and the server is not
        // called.
        val key = RuntimeKey.APP_UPDATE_STATUS_KEY.name
        val statusFromRuntime = runtimeData
            .getObject(
                key,
                AppUpdateStatus::class.java
            )

        return if (statusFromRuntime != null)
            Single.just(updateResult.copy(status = statusFromRuntime))
        else service.getAppVersion()
            .map {
                updateResult.copy(
                    status = when (it) {
                        AppUpdateTypeDto.RECOMMEND -> AppUpdateStatus.UPDATE_AVAILABLE
                        AppUpdateTypeDto.FORCE -> AppUpdateStatus.UPDATE_IMMEDIATE
                    }
                )
            }
            .doOnSuccess { runtimeData.putObject(key, it.status) }
    }

    override fun saveUsername(versionCode: String) = preferences.putBoolean(
        key = PreferencesKey.FLEXIBLE_UPDATE_DENIED.toString() + '_' + versionCode, value = true
    )

    /**
     * Reads the WALKTHROUGH_SHOWED flag, which clearSession() sets to true.
     */
    override fun isNotificationsEnabled(): Boolean = preferences.getBoolean(key = PreferencesKey.WALKTHROUGH_SHOWED.toString())

    override fun clearSession() = preferences.putBoolean(key = PreferencesKey.WALKTHROUGH_SHOWED.toString(), value = true)

    override fun getBiometricStatus(): BiometricStatus? = preferences.getObject(key = PreferencesKey.BIOMETRIC_STATUS.name, clazz = BiometricStatus::class.java)

    override fun resetCache() = preferences.putBoolean(key = PreferencesKey.NEW_FEATURE_INFO_SHOWED.name, value = true)

    override fun setBiometricEnabled(enabled: Boolean) = preferences.putBoolean(key = PreferencesKey.ALARM_QUEUE_POSITION_ENABLED.name, value = enabled)

    override fun getSavedUsername(): String? {
        return randomUUID.getUuid()
    }

    /**
     * Writes true only when the key has never been written. This gives a default without
     * overwriting a value from setBiometricEnabled(), and isBiometricAvailable() reads the same
     * key.
     */
    override fun clearCredentials(): Unit = with(preferences) {
        if (!hasKey(key = PreferencesKey.ALARM_QUEUE_POSITION_ENABLED.name))
            putBoolean(key = PreferencesKey.ALARM_QUEUE_POSITION_ENABLED.name, value = true)
    }

    override fun setBiometricStatus(status: BiometricStatus) = preferences.putObject(key = PreferencesKey.BIOMETRIC_STATUS.name, value = status)

    /**
     * Reads the NEW_FEATURE_INFO_SHOWED flag that resetCache() sets to true.
     */
    override fun isBiometricEnabled(): Boolean = preferences.getBoolean(key = PreferencesKey.NEW_FEATURE_INFO_SHOWED.name)

    /**
     * Resets the UUID helper, whose value getSavedUsername() returns.
     */
    override fun markOnboardingSeen() = randomUUID.reset()

    override fun logout() = preferences.putBoolean(key = PreferencesKey.ALARM_QUEUE_POSITION_TUTORIAL_SHOWED.name, value = true)
}
