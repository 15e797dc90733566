/*
 * Routes callbacks from several interfaces to one class, choosing behaviour from the constructor's
 * kind and the type that receiver is cast to. apply turns worker errors, update types, travel
 * lookup errors, pre-register responses, biometric status and cursor rows into results. d checks
 * location permissions and then the device location settings, finishing the emitter through the
 * success and failure listeners. e sets an inProgress flag, and f attaches a keyboard layout
 * listener whose removal is tied to the emitter's disposal. Every method casts receiver and its
 * argument without checking, so a receiver of the wrong type throws ClassCastException.
 */
package app.location2

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.view.View
import androidx.work.ListenableWorker
import app.usecase.BiometricUseCase
import br.com.dalderia.data.manager.freight.SendFreightRegisterWorker
import br.com.dalderia.data.remote.dto.AppUpdateTypeDto
import br.com.dalderia.data.remote.dto.PreRegisterDto
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.exception.LocationPermissionException
import br.com.dalderia.domain.model.AppUpdateResult
import br.com.dalderia.domain.model.AppUpdateStatus
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.travel.Travel
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.location.LocationRequest
import errors.ErrorType
import event.TravelNotFoundEvent
import ge.g0_2
import javax.crypto.Cipher
import app.ui.util.KeyboardStatusListener
import app.ui.util.ListenerDisposable
import ok.q_2
import operation.OperationController
import qd.i0_2
import qd.j0_2
import qd.p_2
import app.repository2.TravelRepository
import repository.UserRepository
import request.RequestController
import app.util2.AppUtils

/**
 * Implements several callback interfaces; [kind] selects what [apply] and [e] do.
 */
class CallbackDispatcher(val receiver: Any?, val kind: Int) :
    ok.d_2, rk.f_2<Any?, Any?>, rk.e_2<Any?>, ok.m_2<Any?>, ed.a_2.a_3<Any?>, dd.m_2.b_2<Any?, Any?> {

    /**
     * Kinds 1 to 5 each have their own branch; any other kind, 6 included, reaches the cursor
     * branch.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            1 -> { receiver as SendFreightRegisterWorker
                val it = t as Throwable
                // Example: a DefaultException with USER_ALREADY_REGISTERED gives failure, so the
                // work is not run again; any other DefaultException gives retry; a
                // non-DefaultException gives failure.
                if (it is DefaultException) {
                    if (it.errorType == ErrorType.USER_ALREADY_REGISTERED) {
                        ListenableWorker.Result.failure()
                    } else {
                        ListenableWorker.Result.retry()
                    }
                } else {
                    ListenableWorker.Result.failure()
                }
            }
            2 -> { receiver as AppUpdateResult
                val it = t as AppUpdateTypeDto
                // Because this when is an expression, it must cover every AppUpdateTypeDto
                // constant, so a new constant will not compile until it is mapped here.
                val status = when (it) {
                    AppUpdateTypeDto.RECOMMEND -> AppUpdateStatus.UPDATE_AVAILABLE
                    AppUpdateTypeDto.FORCE -> AppUpdateStatus.UPDATE_IMMEDIATE
                }
                // copy keeps every other field of the receiver and replaces only status.
                receiver.copy(status = status)
            }
            3 -> { receiver as TravelRepository
                val error = t as Throwable
                if (error is DefaultException) {
                    // Only the "travel.not.found" code clears the stored travel; any other
                    // DefaultException tries the stored copy first.
                    if (error.code != "travel.not.found") {
                        // fall back to the locally stored travel
                        val travel = receiver.preferences.getObject(PreferencesKey.TRAVEL.name, Travel::class.java)
                        // With nothing stored, the original error goes to q_2.g unchanged.
                        if (travel != null) al.j_2(travel) else q_2.g<Travel>(error)
                    } else {
                        // In the not-found case the bus is notified and the stored travel removed,
                        // yet the error is still passed on.
                        receiver.bus.post(TravelNotFoundEvent())
                        receiver.clearTravel()
                        q_2.g<Travel>(error)
                    }
                } else {
                    // Errors other than DefaultException skip the stored-travel fallback.
                    q_2.g<Travel>(error)
                }
            }
            4 -> { receiver as UserRepository
                val it = t as PreRegisterDto.Response
                val form = it.toRegisterForm()
                // The form is logged under the tag "UserRepository" before it is returned.
                receiver.logger.debug("UserRepository", form.toString())
                form
            }
            5 -> { receiver as BiometricUseCase
                // The cipher is cast but not used; the result comes from storage, and !! throws
                // NullPointerException when no status is stored.
                t as Cipher
                receiver.storage.getBiometricStatus()!!
            }
            else -> { val events = receiver as MutableMap<Long, MutableSet<dd.m_2.c_2>>
                val cursor = t as Cursor
                // Reads each row from the cursor's current position to the end; the cursor is not
                // closed here.
                while (cursor.moveToNext()) {
                    val timestamp = cursor.getLong(0)
                    // Example: rows (100,"a","x"), (100,"b","y") and (200,"c","z") give key 100
                    // with two entries and key 200 with one; getOrPut creates a set the first time
                    // a timestamp appears.
                    val eventList = events.getOrPut(timestamp, { HashSet() })

                    val id = cursor.getString(1)
                    val values = cursor.getString(2)

                    eventList.add(dd.m_2.c_2(id, values, null))
                }
                null
            }
        }
    }

    /**
     * Calls through receiver as cd.j_2 and always returns null.
     */
    override fun c(): Any? {
        (receiver as cd.j_2).i.h()
        return null
    }

    override fun d(emitter: ok.b_2) {
        val helper = receiver as LocationHelper

        fun isPermissionGranted(permissions: Array<String>): Boolean {
            // On Q and later every listed permission must be granted, background location
            // included.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val grantedPermissions = permissions.filter {
                    helper.context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
                }

                return grantedPermissions.size == permissions.size
            }

            // Before M, permissions are granted at install time, so the check passes.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true

            // From M through P only fine location is checked, since background location is a
            // separate permission only from Q on.
            return helper.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        val hasPermission = isPermissionGranted(arrayOf(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ))

        if (hasPermission) {
            // check the location settings for a single request that is always shown
            val requests = ArrayList<LocationRequest>()
            requests.add(helper.createLocationRequest())
            val settingsRequest = pe.i_2(requests, true, false, null)
            val apiClient = helper.settingsClient.h
            val result: BasePendingResult<*> = apiClient.h(g0_2(apiClient, settingsRequest))
            val resultConverter = j0_2(pe.j_2())
            val taskSource = ye.k_2<pe.j_2>()
            result.a(i0_2(result, taskSource, resultConverter, p_2.a))
            val task = taskSource.a

            // Both listeners run on ye.l_2.a: success completes the emitter, and failure hands it
            // an error.
            task.f(ye.l_2.a, LocationSuccessListener(emitter))
            task.d(ye.l_2.a, LocationFailureListener(emitter))
        } else {
            // Without permission, the emitter gets LocationPermissionException and the settings
            // are never queried.
            AppUtils.handleError(
                emitter,
                LocationPermissionException()
            )
        }
    }

    /**
     * Kind 6 uses RequestController, and every other kind uses OperationController; either way the
     * argument is only cast and inProgress becomes true.
     */
    override fun e(t: Any?) {
        when (kind) {
            6 -> {
                val controller = receiver as RequestController
                t as qk.b_2
                controller.inProgress.set(true)
            }
            else -> {
                val controller = receiver as OperationController
                t as qk.b_2
                controller.inProgress.set(true)
            }
        }
    }

    override fun f(emitter: ok.l_2<Any?>) {
        val activity = receiver as Activity
        val rootView = activity.findViewById<View>(android.R.id.content)
        val listener = KeyboardStatusListener(activity, emitter, rootView)

        // The listener is registered on the activity's content view, so it sees each global layout
        // pass of the whole screen.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // removes the layout listener once the emitter is disposed
        val disposable = ListenerDisposable(rootView, listener)
        sk.c_2.e(emitter as zk.b_2.a_2<*>, sk.a_2(disposable))
    }
}
