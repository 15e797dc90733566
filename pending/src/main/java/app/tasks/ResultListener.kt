/*
 * Supplies the success, consumer, action and lazy-factory roles paired with CallbackAdapter.
 * onSuccess turns app-update info into a status result on the single emitter, accept stores
 * pending review or rating values in preferences or forwards a location to an optional callback,
 * and run reschedules a timer before a finish callback or removes stored locations. call creates
 * an instance from a registry for a key. The constructor values change meaning with type and with
 * the method called, and all are cast unchecked.
 */
package app.tasks

import app.location.CancellableTimer
import app.repository.GeoTagRepository
import app.repository2.MechanicalRepositoryImpl
import app.repository2.RatingRepository
import app.util2.AppUtils
import appupdate.ServiceType
import br.com.dalderia.domain.exception.AppUpdateNotFoundException
import br.com.dalderia.domain.model.AppUpdateResult
import br.com.dalderia.domain.model.AppUpdateStatus
import br.com.dalderia.domain.model.ApplicationRated
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReviewRequest
import functions.Action
import functions.ResultConsumer
import keys.ServiceKey
import playtasks.SuccessListener
import providers.LazyValue
import reactive.SingleEmitter
import registry.ServiceRegistry

/**
 * Shared callback whose behaviour is selected by [type].
 */
class ResultListener(val first: Any?, val second: Any?, val type: Int) :
    SuccessListener<Any?>, Action, ResultConsumer<Any?>, LazyValue.Factory {

    /**
     * Install status is checked before availability, so a downloaded update reports ready to
     * install even when availability also matches; anything unmatched fails the emitter with
     * AppUpdateNotFoundException.
     */
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val emitter = first as SingleEmitter<Any>
        val manager = second as CustomAppUpdateManager
        val info = result as ServiceType
        // 11: update downloaded; 2: update available; 3: update in progress
        if (info.installStatus() == 11) {
            AppUtils.handleSingleSuccess(emitter, AppUpdateResult(info, AppUpdateStatus.READY_TO_INSTALL))
        } else if (info.updateAvailability() == 2) {
            AppUtils.handleSingleSuccess(emitter, AppUpdateResult(info, AppUpdateStatus.UPDATE_AVAILABLE))
        } else if (info.updateAvailability() == 3) {
            AppUtils.handleSingleSuccess(emitter, AppUpdateResult(info, AppUpdateStatus.UPDATE_IN_PROGRESS))
        } else {
            AppUtils.handleSingleError(emitter, AppUpdateNotFoundException())
        }
        // Logging runs after the emitter has been resolved, in every branch.
        manager.log.warn("CustomAppUpdateManager", "update = ${info.updateAvailability()} install = ${info.installStatus()}")
    }

    /**
     * Ignores type and uses the factory's create on each call, where CallbackAdapter.call uses
     * provide.
     */
    override fun call(): Any? = (first as ServiceRegistry).factory.create(second as ServiceKey)

    override fun accept(value: Any?) {
        when (type) {
            3 -> {
                val review = second as MechanicalPendingReviewRequest
                (first as MechanicalRepositoryImpl).preferences.put(PreferencesKey.MECHANICAL_REVIEW.name, review)
            }
            4 -> {
                val applicationRated = second as ApplicationRated
                (first as RatingRepository).preferences.put(PreferencesKey.APPLICATION_RATING.name, applicationRated)
            }
            else -> {
                // Default branch: a null callback drops the location without error.
                @Suppress("UNCHECKED_CAST")
                val callback = second as ((UserLocation) -> Unit)?
                val location = value as UserLocation
                callback?.invoke(location)
            }
        }
    }

    override fun run() {
        when (type) {
            1 -> {
                val timer = first as CancellableTimer
                val onFinish = second as Function0<*>
                // The timer is rescheduled before onFinish runs, so the finish callback sees it
                // already scheduled.
                timer.schedule(15L, true)
                onFinish.invoke()
            }
            else -> {
                (first as GeoTagRepository).removeLocations(second as String)
            }
        }
    }
}
