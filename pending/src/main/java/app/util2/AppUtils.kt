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
import script.BeagleSdkHolder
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

object AppUtils : ComponentRegistrar, AnalyticsProvider {
    @JvmField
    var service: Service? = null

    fun parseCalendarDefaults(
        dateValue: String,
        pattern: String = "dd/MM/yyyy",
        lenient: Boolean = true,
        utc: Boolean = true
    ): Calendar? = parseCalendar(dateValue, pattern, lenient, utc)

    /**
     * Any bad pattern or unparseable text returns null instead of throwing. Parsing uses the
     * device locale, while formatDate uses pt-BR.
     */
    fun parseDate(value: String, s: String, lenient: Boolean, utc: Boolean): Date? = try {
        val dateFormat = SimpleDateFormat(s, Locale.getDefault())
        // UTC applies only when the pattern is exactly this ISO form. Other patterns use the
        // device zone even when utc is true.
        if (s == "yyyy-MM-dd'T'HH:mm:ss" && utc) {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        // With lenient on, out-of-range fields roll over, so day 32 of January parses as 1
        // February.
        dateFormat.isLenient = lenient
        dateFormat.parse(value)
    } catch (_: Exception) {
        null
    }

    fun parseDateDefaults(
        dateValue: String,
        pattern: String = "dd/MM/yyyy",
        lenient: Boolean = true,
        utc: Boolean = true
    ) = parseDate(dateValue, pattern, lenient, utc)

    fun reformatDate(date: String, s: String, s1: String, utc: Boolean): String {
        // Parsing is always lenient here, and input that cannot be parsed gives an empty string.
        return parseDateDefaults(date, s, utc = utc)?.let { formatDateDefaults(it, s1) }.orEmpty()
    }

    fun formatDate(date: Date, s: String, utc: Boolean): String = try {
        // The locale is fixed, so month and day names come out in Portuguese whatever the device
        // locale is.
        val dateFormat = SimpleDateFormat(s, Locale("pt", "BR"))
        if (s == "yyyy-MM-dd'T'HH:mm:ss" && utc) {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        dateFormat.format(date) ?: ""
    } catch (_: Exception) {
        ""
    }

    fun reformatDateDefaults(
        dateValue: String,
        pattern: String,
        outputPattern: String = "dd/MM/yyyy",
        utc: Boolean = true
    ) = reformatDate(dateValue, pattern, outputPattern, utc)

    fun formatDateDefaults(
        date: Date,
        pattern: String = "dd/MM/yyyy",
        utc: Boolean = true
    ) = formatDate(date, pattern, utc)

    /**
     * Unparseable input gives 0L, which cannot be told apart from the epoch itself.
     */
    fun parseTimestampMillis(date: String, pattern: String = "yyyy-MM-dd'T'HH:mm:ss") =
        parseDateDefaults(date, pattern)?.time ?: 0L

    fun callFunction(interpreter: Interpreter, receiver: Value, context: ExecutionContext, arguments: List<Value>): Value {
        // The receiver must be a StringValue, or the cast throws ClassCastException.
        val name = (receiver as StringValue).value
        return when {
            // Names defined on the interpreter are checked first, so a defined "hasOwnProperty"
            // shadows the built-in below.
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

    fun convertEntity(protoValue: ProtoValue?): Value {
        if (protoValue == null) return Value.UNDEFINED
        // Type codes are shifted down by one: 2→string, 3→number, 4→boolean, 5→function. Code 1
        // and any unknown code throw.
        return when (protoValue.getType() - 1) {
            // A missing payload gives an empty or null-valued Value of the same type instead of
            // failing.
            1 -> if (protoValue.hasString()) StringValue(protoValue.getString()) else Value.EMPTY_STRING
            2 -> if (protoValue.hasNumber()) NumberValue(protoValue.getNumber()) else NumberValue(null)
            3 -> if (protoValue.hasBoolean()) BooleanValue(protoValue.getBoolean()) else BooleanValue(null)
            4 -> {
                // Arguments are converted recursively; a null argument becomes UNDEFINED.
                val list = protoValue.getArguments().map { convertEntity(it) }
                FunctionValue(protoValue.getName(), list)
            }
            else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
        }
    }

    fun getBundleValue(bundle: Bundle, key: String, fieldType: Class<*>, defaultValue: Any?): Any? {
        // An absent key and a stored null both give the default.
        val value = bundle["${key}"] ?: return defaultValue
        // Subclasses pass because of isAssignableFrom. A mismatch throws IllegalStateException
        // with both class names in the message.
        check(fieldType.isAssignableFrom(value.javaClass)) {
            String.format(
                "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                key,
                fieldType.canonicalName,
                value.javaClass.canonicalName,
            )
        }
        return value
    }

    /**
     * Int and Long widen to Double, so a Long above 2^53 loses precision: 9007199254740993 becomes
     * 9007199254740992. Float and other types throw.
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
                // Non-String keys use toString and null keys are skipped. The value is already
                // converted, so a bad value still throws under a null key.
                val property = (k as? String) ?: k?.toString() ?: return@Map
                put(property, convertedValue)
            }
        }
        is List<*> -> ArrayValue().apply {
            value.forEach {
                // Each item is written at the current length, which keeps list order.
                val convertedValue = toValue(it)
                set(length(), convertedValue)
            }
        }
        else -> throw IllegalArgumentException("Invalid value type")
    }

    /**
     * Only Double and Long keep a numeric type; an Int 5 is stored as the string "5".
     */
    fun putBundleValue(bundle: Bundle, paramValue: Any) = when (paramValue) {
        is Double -> bundle.putDouble("value", paramValue)
        is Long -> bundle.putLong("value", paramValue)
        else -> bundle.putString("value", paramValue.toString())
    }

    fun createEmptyEvent(event: Parent?, flags: Int): PendingValue = PendingValueImpl(null)

    fun shiftDateString(
        dateInput: String,
        hours: Int,
        dateFormatIn: String,
        dateFormatOut: String
    ): String {
        // Null checks on the date and both formats
        MiscUtils.checkNotNullPairs(
            dateInput, "<this>", dateFormatIn, "dateFormatIn", dateFormatOut, "dateFormatOut"
        )

        // If hours is 0, reformat the date if necessary
        return if (hours == 0) {
            // Zero hours goes through the lenient parser, not the strict parse below.
            return reformatDateDefaults(dateInput, dateFormatIn, dateFormatOut)
        } else {
            // Parse the input date string with a helper function and apply the hour shift
            val calendar = parseCalendar(dateInput, dateFormatIn, lenient = false, asSafeZone = false)
            calendar?.let {
                // Negative hours shift backwards, and the day rolls over: 23:00 plus 2 gives 01:00
                // the next day.
                it.add(Calendar.HOUR, hours)
                it.time?.let { date ->
                    // Format the date using the helper function
                    formatDate(date, dateFormatOut, utc = false)
                }
            }.orEmpty()
        }
    }

    /**
     * Zero is accepted; the same value is returned.
     */
    fun requirePositive(i: Int) = i.apply { if (this < 0) throw IllegalArgumentException() }
    /**
     * A null message is rendered as "null".
     */
    fun requireNonNull(a: Any?, msg: Any?): Any = a ?: throw NullPointerException("$msg")
    fun logDebug(logTag: String, messageTemplate: String, arg: Any?) {
        // The argument fills the template as a single value.
        Log.d(buildLogTag(logTag), String.format(messageTemplate, arg))
    }

    fun logDebug(logTag: String, messageTemplate: String, vararg args: Any?) {
        Log.d(buildLogTag(logTag), String.format(messageTemplate, *args))
    }

    fun dpToPxFloat(value: Float): Float = dpToPxDouble(value.toDouble()).toFloat()
    fun dpToPxInt(dpValue: Int): Int = dpToPxDouble(dpValue.toDouble()).toInt()
    /**
     * For example, 16dp at density 2.0 gives 32px. dpToPxInt truncates, so 3dp at density 1.33
     * gives 3.
     */
    fun dpToPxDouble(dpValue: Double) =
        dpValue * BeagleSdkHolder.application.resources.displayMetrics.density


    fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(buildLogTag(tag), message, throwable)
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); the else branch covers 7.
     */
    fun weekdayName(calendar: Calendar) = when (calendar.get(Calendar.DAY_OF_WEEK)) {
        1 -> "Domingo"
        2 -> "Segunda-feira"
        3 -> "Terça-feira"
        4 -> "Quarta-feira"
        5 -> "Quinta-feira"
        6 -> "Sexta-feira"
        else -> "Sábado"
    }

    fun getStringOrEmpty(field: ObservableField<*>): String =
        field.get() as String? ?: ""

    fun getRingtoneUri(ringtoneType: Int = RingtoneManager.TYPE_ALARM): Uri {
        return RingtoneManager.getDefaultUri(ringtoneType)
    }

    /**
     * For example, "Uploader" becomes "TransportRuntime.Uploader".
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

    fun observeData(
        liveData: LiveData<*>, lifecycleOwner: LifecycleOwner,
        onChanged: (Any?) -> Unit
    ) {
        liveData.observe(lifecycleOwner, ObserverCallback(onChanged))
    }

    fun observeValues(
        data: LiveData<*>,
        owner: LifecycleOwner,
        res: (String) -> Unit
    ) {
        data.observe(owner, ChangeObserver(res, 1))
    }

    fun handleError(emitter: CompletableEmitter, throwable: Throwable) {
        // When the emitter is already disposed, the error is dropped here, unlike
        // handleSingleError.
        if (DisposableHelper.isDisposed((emitter as CompletableCreate.Emitter).get())) return
        emitter.tryOnError(throwable)
    }

    fun handleSingleError(emitter: SingleEmitter, throwable: Throwable) {
        val createEmitter = emitter as SingleCreate.Emitter
        // The global handler gets the error only if the emitter is live but refuses it.
        if (!DisposableHelper.isDisposed(createEmitter.get()) && !createEmitter.tryOnError(throwable)) {
            GlobalErrorHandler.onError(throwable)
        }
    }

    fun handleSingleSuccess(emitter: SingleEmitter, t: Any?) {
        val createEmitter = emitter as SingleCreate.Emitter
        // A success arriving after disposal is dropped.
        if (!DisposableHelper.isDisposed(createEmitter.get())) {
            createEmitter.onSuccess(t)
        }
    }

    fun handleCompletable(completable: Completable) {
        completable.subscribe(CompleteAction.INSTANCE, ErrorAction.INSTANCE)
    }

    fun subscribeWith(observable: Observable<*>, onNext: (Any) -> Unit): Disposable {
        return subscribeWithCallbacks(observable, onNext)
    }

    fun subscribeWithCallbacks(
        observable: Observable<*>,
        onNext: ((Any) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ): Disposable {
        // Subscribe with provided callbacks or empty defaults
        return observable.subscribe(
            { onNext?.invoke(it) },
            { onError?.invoke(it) },
            { onComplete?.invoke() },
            Functions.EMPTY_CONSUMER
        )
    }

    fun parseCalendar(date: String, pattern: String, lenient: Boolean, asSafeZone: Boolean): Calendar? = try {
        Calendar.getInstance().apply {
            // A null date makes the Calendar setter throw, so unparseable input returns null
            // rather than a calendar set to the current time.
            time = parseDate(date, pattern, lenient, asSafeZone)
        }
    } catch (_: Exception) {
        null
    }

    override fun zza(): Any {
        val source = AnalyticsRegistry.source
        return (FlagRegistry.INSTANCE.supplier.zza() as FlagValues).zza()
    }

    override fun create(container: ComponentContainer): Any =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    @JvmField
    val DEFAULT_INSTANCE: AppUtils = this

    @JvmField
    val SHARED_INSTANCE: AppUtils = this
}
