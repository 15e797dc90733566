/*
 * Wraps a target object with an integer kind, and each callback method casts target to the type
 * that kind expects and acts on it. e caches lists in repository runtime data, invokes a callback,
 * logs a sync error or applies a travel's schedule status and analytics. run clears a rating
 * preference, hides a loading flag or refreshes a queue position. apply passes values through or
 * checks them, then forwards a task's outcome, and a stores a native component. A target that does
 * not match the kind's expected type fails with ClassCastException.
 */
package app.repository2

import android.database.Cursor
import android.util.Log

import br.com.dalderia.domain.exception.AppUpdateNotFoundException
import br.com.dalderia.domain.model.AppUpdateResult
import br.com.dalderia.domain.model.AppUpdateStatus
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.RuntimeKey
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.travel.ScheduleStatus
import br.com.dalderia.domain.model.travel.Travel

import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.usecase.AppConfigUseCase
import app.usecase.SendTorbeRaUseCase
import app.usecase.TravelStatusHandler
import truck.add.TruckAddViewModel
import queueposition.QueuePositionViewModel

class FreightContactsBindingBase(val target: Any?, val kind: Int) :
    rk.e_2<Any?>,
    rk.a_2,
    rk.f_2<Any?, Any?>,
    dd.m_2.b_2<Any?, Any?>,
    th.a_2.a_3<Any?>,
    ye.c_2<Any?, Any?> {

    // --- rk.e_2 (e) ---
    override fun e(obj: Any?) {
        when (kind) {
            0 -> {
                (target as FreightRepositoryImpl).run {
                    // Kind 0 caches the license types list under the key's name.
                    runtimeData.put(
                        RuntimeKey.LICENSE_TYPES_KEY.name,
                        obj as List<*>
                    )
                }
            }

            3 -> (target as TruckRepositoryImpl).run {
                runtimeData.put(
                    RuntimeKey.SEMI_TRAILER_MODELS_KEY.toString(),
                    obj as List<*>
                )
            }

            // Kind 4 treats target as a nullable callback, so a null target makes this a no-op.
            4 -> (target as ((Any?) -> Unit)?)?.invoke(obj)

            6 -> run {
                (target as SendTorbeRaUseCase).run {
                    log.error("GeoTagUseCase", "TorbeRa sync error")
                }
            }

            else -> (target as TravelStatusHandler).run {
                // Every kind other than 0, 3, 4 and 6 ends up here and expects a Travel.
                val next = obj as Travel
                // Shipping orders are always handled as SCHEDULED. Other travels use their
                // scheduling status, and when that is null handleScheduleStatus is skipped.
                val status = if (next.isShippingOrder) ScheduleStatus.SCHEDULED else null
                (status ?: next.scheduling?.status)?.let { handleScheduleStatus(it) }

                // STATUS is "true" only for cached travels, otherwise "false". TYPE is
                // "shipping_order" or "scheduling".
                analytics.logEvent(
                    AnalyticsEvent.TRAVEL_CACHE_UPDATE_AUTO, mapOf(
                        EventParam.STATUS to ((if (next.cached) "true" else null) ?: "false"),
                        EventParam.TYPE to ((if (next.isShippingOrder) "shipping_order" else null)
                            ?: "scheduling"),
                    )
                )

                analytics.setParam(EventParam.SCHEDULED_ID, next.id)
            }
        }
    }

    // --- rk.a_2 (run) ---
    override fun run() {
        // Any kind other than 1 and 8 refreshes the queue position with the "screen_timer" source.
        when (kind) {
            1 -> run { (target as RatingRepository).preferences.remove(PreferencesKey.APPLICATION_RATING.name) }

            8 -> (target as TruckAddViewModel).run {
                showLoading.set(
                    false
                )
            }

            else -> (target as QueuePositionViewModel).run { fetchPosition("screen_timer") }
        }
    }

    // --- th.a_2.a_3 (a) ---
    override fun a(provider: th.b_2<Any?>) {
        (target as wg.b_2).run {
            // The debug line is written only when the tag is loggable at DEBUG level.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
            }
            val nativeComponent = provider.get() as wg.a_2
            b.set(nativeComponent)
        }
    }

    // --- rk.f_2 / dd.m_2.b_2 (apply) ---
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            // Kind 2 ignores obj and returns the wrapped GarreTro.
            2 -> run { target as GarreTro }

            5 -> (target as AppConfigUseCase).run {
                val result = obj as AppUpdateResult
                // Only an UPDATE_AVAILABLE result for an ignored version throws
                // AppUpdateNotFoundException. Any other status, or any version that is not
                // ignored, returns the result unchanged.
                if (appConfigRepository.isVersionIgnored(version.toString()) && result.status == AppUpdateStatus.UPDATE_AVAILABLE) {
                    throw AppUpdateNotFoundException()
                }
                result
            }

            else -> (target as dd.m_2).run {
                val cursor = obj as Cursor
                // Each remaining row passes its column 0 int and column 1 string to c with
                // MESSAGE_TOO_OLD. A cursor with no rows passes nothing.
                while (cursor.moveToNext()) {
                    val int = cursor.getInt(0)
                    val string = cursor.getString(1)
                    this.c(int, ad.c_2.a_2.MESSAGE_TOO_OLD, string)
                }
                null
            }
        }
    }

    // --- ye.c_2 (then) ---
    override fun then(task: ye.j_2<Any?>): Any? {
        val source = target as ye.k_2

        // When task.q() holds, task.m() goes to source.b. Otherwise task.l() is asserted non-null
        // before going to source.a, so a null there throws NullPointerException.
        if (task.q()) {
            source.b(task.m())
        } else {
            source.a(task.l()!!)
        }
        return null
    }

}
