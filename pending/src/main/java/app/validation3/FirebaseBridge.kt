/*
 * Bridges several unrelated callback interfaces through one untyped field,
 * analyticsListenerTarget, whose runtime type depends on which constructor built the instance or
 * on a later registerHandler call. Each method casts that field to the type it needs, so an
 * instance only supports the methods that match how it was set up. Analytics events flow from
 * onEvent through toJsonEvent to the registered BreadcrumbReceiver as a prefixed JSON string.
 * trySetResult and trySetException complete a task once under its lock and then notify its
 * listeners; logMessage picks a log channel and an argument-count overload; then turns a response
 * Bundle into a string or an IOException.
 */
package app.validation3

import analytics.AnalyticsEventListener
import android.content.Context
import android.os.Bundle
import android.os.IInterface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import app.util5.DigitalAccountItem
import app.util5.DigitalAccountViewModel
import app.util5.TokenControl
import app.validation.Validator
import breadcrumbs.BreadcrumbHandlerRegistry
import breadcrumbs.BreadcrumbReceiver
import connection.ConnectionRoute
import logging.BenefitFragmentBinding
import logging.LogChannel
import service.CreateCouponViewModel
import service.ServiceClient
import tasks.AlarmQueuePositionUseCase
import tasks.CancellationForwarder
import tasks.CashBackViewModel
import tasks.TaskResult
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class FirebaseBridge : TokenControl, CashBackViewModel, AnalyticsEventListener, BreadcrumbHandlerRegistry,
    AlarmQueuePositionUseCase {
    /**
     * The only state. Every method casts it, so calling a method whose expected type differs from
     * what the constructor stored throws ClassCastException.
     */
    var analyticsListenerTarget: Any? = null

    constructor()

    constructor(validatorResult: Validator) {
        this.analyticsListenerTarget = validatorResult
    }

    /**
     * The list is stored in the field before it is filled, so the field ends up holding the added
     * item. It stays empty when viewModel.isEnabled() is false.
     */
    constructor(context: Context, viewModel: DigitalAccountViewModel) {
        val arrayList = ArrayList<Any?>()
        this.analyticsListenerTarget = arrayList
        if (viewModel.isEnabled()) {
            arrayList.add(DigitalAccountItem(context, viewModel))
        }
    }

    constructor(type: Int) {
        // Type 11 gets an insertion-ordered set, the shape removeRoute casts to. Any other value
        // gets the task object that trySetResult and trySetException cast to.
        this.analyticsListenerTarget = if (type != 11) taskimpl.CashBackViewModel<Any?>() else LinkedHashSet<Any?>()
    }

    constructor(target: Any?) {
        this.analyticsListenerTarget = target
    }

    constructor(viewGroup: ViewGroup) {
        // Stores the group's overlay, not the group, because removeView removes from the overlay.
        this.analyticsListenerTarget = viewGroup.overlay
    }

    override fun onEvent(str: String, bundle: Bundle) {
        // A null target drops the event silently. A non-null target of another type throws on this
        // cast.
        val receiver = analyticsListenerTarget as BreadcrumbReceiver?
        if (receiver != null) {
            try {
                // Event "login" with bundle {method=email} is sent as
                // $A$:{"name":"login","parameters":{"method":"email"}}.
                receiver.handle("\$A\$:${toJsonEvent(str, bundle)}")
            } catch (e: JSONException) {
                // Only JSONException is caught, so the event is lost and just a warning is logged.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun registerHandler(listener: BreadcrumbReceiver) {
        this.analyticsListenerTarget = listener
        // Level 3 is Log.DEBUG, so the confirmation is written only when debug logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    fun flush() {
        (analyticsListenerTarget as ServiceClient).release()
    }

    @Synchronized
    fun removeRoute(route: ConnectionRoute) {
        (analyticsListenerTarget as MutableSet<ConnectionRoute>).remove(route)
    }

    /**
     * The first completion wins. Once complete is set, later calls return without changing the
     * exception or result. Listeners are dispatched after the lock is released, so they do not run
     * while holding task.lock.
     */
    fun trySetException(exception: Exception) {
        val task = analyticsListenerTarget as taskimpl.CashBackViewModel<Any?>
        synchronized(task.lock) {
            if (!task.complete) {
                task.complete = true
                task.exception = exception
            } else {
                return
            }
        }
        // Reached only by the call that completed the task, so listeners are dispatched once per
        // task.
        task.listenerQueue.dispatch(task)
    }

    /**
     * Shares the complete flag with trySetException, so whichever of the two runs first decides
     * the outcome.
     */
    fun trySetResult(obj: Any?) {
        val task = analyticsListenerTarget as taskimpl.CashBackViewModel<Any?>
        synchronized(task.lock) {
            if (!task.complete) {
                task.complete = true
                task.result = obj
            } else {
                return
            }
        }
        task.listenerQueue.dispatch(task)
    }

    fun removeView(sheetContainer: View) {
        (analyticsListenerTarget as ViewGroupOverlay).remove(sheetContainer)
    }

    /**
     * The channel is chosen from level minus one. Level 1 maps to level1Channel, level 2 to a
     * level2 variant, level 4 to level4Channel and level 5 to a level5 variant. Every other level,
     * including 3, goes to defaultChannel. In the variant cases inspector is checked first, so it
     * beats sheetView; for example, level 2 with both flags true uses level2PrimaryChannel.
     */
    fun logMessage(level: Int, message: String, args: List<*>, inspector: Boolean, sheetView: Boolean) {
        val logger: LogChannel
        val i = level - 1
        if (i != 0) {
            if (i != 1) {
                if (i != 3) {
                    if (i != 4) {
                        logger = (analyticsListenerTarget as BenefitFragmentBinding).host.logger().defaultChannel
                    } else if (inspector) {
                        logger = (analyticsListenerTarget as BenefitFragmentBinding).host.logger().level5PrimaryChannel
                    } else if (!sheetView) {
                        logger = (analyticsListenerTarget as BenefitFragmentBinding).host.logger().level5Channel
                    } else {
                        logger = (analyticsListenerTarget as BenefitFragmentBinding).host.logger().level5SecondaryChannel
                    }
                } else {
                    logger = (analyticsListenerTarget as BenefitFragmentBinding).host.logger().level4Channel
                }
            } else if (inspector) {
                logger = (analyticsListenerTarget as BenefitFragmentBinding).host.logger().level2PrimaryChannel
            } else if (!sheetView) {
                logger = (analyticsListenerTarget as BenefitFragmentBinding).host.logger().level2Channel
            } else {
                logger = (analyticsListenerTarget as BenefitFragmentBinding).host.logger().level2SecondaryChannel
            }
        } else {
            logger = (analyticsListenerTarget as BenefitFragmentBinding).host.logger().level1Channel
        }
        // One to three args are passed positionally. An empty list, or one longer than three, logs
        // only the message. For example, four args call log(message) and the args are dropped.
        val size = args.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.log(message)
                } else {
                    logger.logWithThreeArgs(message, args[0], args[1], args[2])
                }
            } else {
                logger.logWithTwoArgs(message, args[0], args[1])
            }
        } else {
            logger.logWithArg(message, args[0])
        }
    }

    override fun onCanceled() {
        (analyticsListenerTarget as CancellationForwarder).source.setCanceled()
    }

    fun getService(): IInterface {
        return (analyticsListenerTarget as ServiceClient).getService() as CreateCouponViewModel
    }

    companion object {
        /**
         * Each bundle key becomes one entry of the "parameters" object, with the bundle value
         * as-is. An empty bundle yields "parameters":{}.
         */
        fun toJsonEvent(name: String, bundle: Bundle): String {
            val obj = JSONObject()
            val obj2 = JSONObject()
            for (str in bundle.keySet()) {
                obj2.put(str, bundle[str])
            }
            obj.put("name", name)
            obj.put("parameters", obj2)
            return obj.toString()
        }
    }

    /**
     * Checks run in a fixed order. A null bundle gives SERVICE_NOT_AVAILABLE. Otherwise
     * registration_id is returned if present, then unregistered. An error of "RST" becomes
     * INSTANCE_ID_RESET, and any other error text becomes the exception message. A bundle with
     * none of these keys is logged and reported as SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: TaskResult): Any {
        try {
            val resultBundle = task.getResult(IOException::class.java) as Bundle?
            if (resultBundle == null) {
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
            val fromResponseBundle = resultBundle.getString("registration_id")
            if (fromResponseBundle != null) {
                return fromResponseBundle
            }
            val fromResponseBundle2 = resultBundle.getString("unregistered")
            if (fromResponseBundle2 != null) {
                return fromResponseBundle2
            }
            val fromResponseBundle3 = resultBundle.getString("error")
            if ("RST" == fromResponseBundle3) {
                throw IOException("INSTANCE_ID_RESET")
            } else if (fromResponseBundle3 != null) {
                throw IOException(fromResponseBundle3)
            } else {
                val resultBundle = resultBundle.toString()
                val length = resultBundle.length
                Log.w(
                    "FirebaseInstanceId",
                    StringBuilder((length + 21)).append("Unexpected response: ").append(resultBundle).toString(),
                    Throwable()
                )
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        } catch (th: Throwable) {
            throw th
        }
    }
}
