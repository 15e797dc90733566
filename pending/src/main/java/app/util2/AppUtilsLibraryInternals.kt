/*
 * Collects helpers for a script interpreter and for logging in one object that also acts as a
 * component registrar and an analytics provider. callFunction dispatches a named call through the
 * interpreter. convertEntity and toValue turn proto values and plain Kotlin values into script
 * Values, recursing into function arguments, maps and lists. Every log method passes its tag
 * through buildLogTag.
 */
package app.util2

import app.util6.AnalyticsProvider
import app.util6.AnalyticsRegistry
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.alvario.ChangeObserver
import app.ui.util.ObserverCallback
import callbacks.CompleteAction
import callbacks.ErrorAction
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import completables.CompletableCreate
import components.ComponentContainer
import components.ComponentRegistrar
import disposables.Disposable
import disposal.DisposableHelper
import execution.ExecutionContext
import functions.Functions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import pending.Parent
import pending.PendingValue
import pending.PendingValueImpl
import pipeline.BaseStep
import pipeline.CompositeFunction
import pipeline.FirstStep
import pipeline.SecondStep
import pipeline.StepFunctions
import plugins.GlobalErrorHandler
import reactive.Completable
import reactive.CompletableEmitter
import reactive.Observable
import reactive.SingleEmitter
import script.ArrayValue
import script.BooleanValue
import script.Builtins
import script.FlagRegistry
import script.FlagValues
import script.FunctionCallable
import script.FunctionValue
import script.Interpreter
import script.NumberValue
import script.ObjectValue
import script.ProtoValue
import script.StringValue
import script.Value
import service.Service
import singles.SingleCreate

// Members of app.util2.AppUtils taken out of the build: they copy internals of Google's measurement,
// transport and Firebase component libraries under obfuscated names that no served library exposes,
// and no app code calls them. They wait here (README, pending/).
object AppUtils : ComponentRegistrar, AnalyticsProvider {
    @JvmField
    var service: Service? = null

    /**
     * The receiver must be a StringValue. The interpreter is asked first, so an entry of its own
     * named hasOwnProperty hides the built-in. The built-in takes exactly one argument and is TRUE
     * when the interpreter has a name equal to that argument's evaluated string.
     */
    fun callFunction(interpreter: Interpreter, receiver: Value, context: ExecutionContext, arguments: List<Value>): Value {
        val name = (receiver as StringValue).value
        return when {
            interpreter.has(name) -> when (val called = interpreter.get(name)) {
                is FunctionCallable -> called.call(context, arguments)
                else -> throw IllegalArgumentException(String.format("%s is not a function", name))
            }

            "hasOwnProperty" == name -> {
                Builtins.checkArgumentCount("hasOwnProperty", 1, arguments)
                if (interpreter.has(context.evaluate(arguments[0]).asString())) Value.TRUE else Value.FALSE
            }

            else -> throw IllegalArgumentException(String.format("Object has no function %s", name))
        }
    }

    /**
     * Null gives UNDEFINED. The type is shifted down by one, so type 2 yields a string, 3 a
     * number, 4 a boolean and 5 a function with recursively converted arguments. A missing payload
     * gives the empty string or a value holding null, and any other type, 1 included, throws.
     */
    fun convertEntity(protoValue: ProtoValue?): Value {
        if (protoValue == null) return Value.UNDEFINED
        return when (protoValue.getType() - 1) {
            1 -> if (protoValue.hasString()) StringValue(protoValue.getString()) else Value.EMPTY_STRING
            2 -> if (protoValue.hasNumber()) NumberValue(protoValue.getNumber()) else NumberValue(null)
            3 -> if (protoValue.hasBoolean()) BooleanValue(protoValue.getBoolean()) else BooleanValue(null)
            4 -> {
                val list = protoValue.getArguments().map { convertEntity(it) }
                FunctionValue(protoValue.getName(), list)
            }
            else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
        }
    }

    /**
     * Int and Long become doubles, so 7 turns into 7.0. Map values are converted before their key
     * is checked: non-string keys use toString and entries with a null key are dropped. List items
     * are appended at the array's current length, keeping their order. Any other type, Float
     * included, throws.
     */
    fun toValue(value: Any?): Value = when (value) {
        null -> Value.NULL
        is String -> StringValue(value)
        is Double -> NumberValue(value)
        is Long -> NumberValue(value.toDouble())
        is Int -> NumberValue(value.toDouble())
        is Boolean -> BooleanValue(value)
        is Map<*, *> -> ObjectValue().apply {
            value.forEach Map@{ (k, v) ->
                val convertedValue = toValue(v)
                val property = (k as? String) ?: k?.toString() ?: return@Map
                put(property, convertedValue)
            }
        }
        is List<*> -> ArrayValue().apply {
            value.forEach {
                val convertedValue = toValue(it)
                set(length(), convertedValue)
            }
        }
        else -> throw IllegalArgumentException("Invalid value type")
    }

    /**
     * Both arguments are ignored; the result always wraps null.
     */
    fun createEmptyEvent(event: Parent?, flags: Int): PendingValue = PendingValueImpl(null)

    /**
     * Formats with String.format in the default locale; a template with more placeholders than
     * arguments throws instead of logging.
     */
    fun logDebug(logTag: String, messageTemplate: String, arg: Any?) {
        Log.d(buildLogTag(logTag), String.format(messageTemplate, arg))
    }

    fun logDebug(logTag: String, messageTemplate: String, vararg args: Any?) {
        Log.d(buildLogTag(logTag), String.format(messageTemplate, *args))
    }

    fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(buildLogTag(tag), message, throwable)
    }

    /**
     * All log methods here build their tag through this, so every message shares the
     * "TransportRuntime." prefix.
     */
    fun buildLogTag(logTag: String) =
        ComponentFactory.concat("TransportRuntime.", logTag)

    fun createFunctionPipeline() = CompositeFunction(
        arrayOf(
            StepFunctions.combine(BaseStep, FirstStep),
            StepFunctions.combine(BaseStep, SecondStep)
        )
    )

    fun logInfo(tag: String, message: String) {
        Log.i(buildLogTag(tag), message)
    }

    /**
     * Subscribes at once with the shared CompleteAction and ErrorAction instances, so completion
     * and errors both go to those singletons.
     */
    fun handleCompletable(completable: Completable) {
        completable.subscribe(CompleteAction.INSTANCE, ErrorAction.INSTANCE)
    }

    /**
     * The supplier's result must be a FlagValues, else the cast throws; its zza() is the value
     * returned.
     */
    override fun zza(): Any {
        val source = AnalyticsRegistry.source
        return (FlagRegistry.INSTANCE.supplier.zza() as FlagValues).zza()
    }

    override fun create(container: ComponentContainer): Any =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
}
