/*
 * Parses, reformats and shifts date strings, maps weekdays to names, converts dp to pixels, and
 * wraps Bundle, LiveData and RxJava calls. Date work goes through parseDate and formatDate, and
 * the Calendar, reformat and shift helpers build on them. Each of these two builds a new
 * SimpleDateFormat per call and switches to UTC only for the exact pattern yyyy-MM-dd'T'HH:mm:ss
 * with utc set. A failed parse or format becomes null, an empty string or 0 instead of an
 * exception.
 */
package app.util2

import br.com.zup.beagle.android.setup.BeagleEnvironment
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.alvario.ChangeObserver
import app.ui.util.ObserverCallback
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.SingleEmitter

object AppUtils {

    fun parseCalendarDefaults(
        dateValue: String,
        pattern: String = "dd/MM/yyyy",
        lenient: Boolean = true,
        utc: Boolean = true
    ): Calendar? = parseCalendar(dateValue, pattern, lenient, utc)

    /**
     * Parses with the device's default locale, and an invalid pattern or unparseable text is
     * caught and gives null. With lenient true, out-of-range fields roll over, so day 32 of a
     * 31-day month becomes day 1 of the next month.
     */
    fun parseDate(value: String, s: String, lenient: Boolean, utc: Boolean): Date? = try {
        val dateFormat = SimpleDateFormat(s, Locale.getDefault())
        if (s == "yyyy-MM-dd'T'HH:mm:ss" && utc) {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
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

    fun reformatDate(date: String, s: String, s1: String = "dd/MM/yyyy", utc: Boolean = true): String {
        // Parses leniently with s and formats with s1. A failed parse skips the let, and orEmpty
        // then gives an empty string.
        return parseDateDefaults(date, s, utc = utc)?.let { formatDateDefaults(it, s1) }.orEmpty()
    }

    fun formatDate(date: Date, s: String = "dd/MM/yyyy", utc: Boolean = true): String = try {
        // Formats with the pt-BR locale, while parseDate uses the device default, so month or
        // weekday names in a pattern come out in Portuguese here.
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
     * The default pattern is the one that triggers UTC, so the text is read as UTC and the result
     * is epoch milliseconds. A result of 0 means the text did not parse.
     */
    fun parseTimestampMillis(date: String, pattern: String = "yyyy-MM-dd'T'HH:mm:ss") =
        parseDateDefaults(date, pattern)?.time ?: 0L



    fun getBundleValue(bundle: Bundle, key: String, fieldType: Class<*>, defaultValue: Any?): Any? {
        // Returns defaultValue both when the key is missing and when it maps to null.
        val value = bundle["${key}"] ?: return defaultValue
        // A stored value of the wrong type fails the check with an IllegalStateException naming
        // the key and both class names. For example, a Long read as String fails here.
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
     * Always writes under the key "value". Only Double and Long keep their type, so an Int 5 is
     * stored as the string "5".
     */
    fun putBundleValue(bundle: Bundle, paramValue: Any) = when (paramValue) {
        is Double -> bundle.putDouble("value", paramValue)
        is Long -> bundle.putLong("value", paramValue)
        else -> bundle.putString("value", paramValue.toString())
    }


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
            // With no shift the date is only reformatted, through a lenient parse that can use
            // UTC, unlike the strict local-time path below.
            return reformatDateDefaults(dateInput, dateFormatIn, dateFormatOut)
        } else {
            // Parse the input date string with a helper function and apply the hour shift
            val calendar = parseCalendar(dateInput, dateFormatIn, lenient = false, asSafeZone = false)
            calendar?.let {
                // Adding to HOUR moves the time like HOUR_OF_DAY and crosses into other days when
                // needed. Negative hours shift it back.
                it.add(Calendar.HOUR, hours)
                it.time?.let { date ->
                    // Format the date using the helper function
                    formatDate(date, dateFormatOut, utc = false)
                }
            }.orEmpty()
        }
    }

    /**
     * Zero passes and only negatives throw. The same value is returned.
     */
    fun requirePositive(i: Int) = i.apply { if (this < 0) throw IllegalArgumentException() }
    /**
     * The message is msg's string form, so a null msg gives the text "null".
     */
    fun requireNonNull(a: Any?, msg: Any?): Any = a ?: throw NullPointerException("$msg")





    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and 7 falls to the else branch.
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

    /**
     * Gives an empty string for a null value. A non-String value throws ClassCastException.
     */
    fun getStringOrEmpty(field: ObservableField<*>): String =
        field.get() as String? ?: ""

    fun getRingtoneUri(ringtoneType: Int = RingtoneManager.TYPE_ALARM): Uri {
        return RingtoneManager.getDefaultUri(ringtoneType)
    }




    fun observeData(
        liveData: LiveData<*>, lifecycleOwner: LifecycleOwner,
        onChanged: (Any?) -> Unit
    ) {
        // LiveData.observe ties the observer to the owner's lifecycle, so it is removed once the
        // owner is destroyed.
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
        // Skips a disposed emitter. A false result from tryOnError is ignored here, unlike in
        // handleSingleError.
        if (emitter.isDisposed) return
        emitter.tryOnError(throwable)
    }

    fun handleSingleError(emitter: SingleEmitter<*>, throwable: Throwable) {
        // When the emitter is live but cannot take the error, the throwable goes to the RxJava
        // global error handler instead of being dropped.
        if (!emitter.isDisposed && !emitter.tryOnError(throwable)) {
            RxJavaPlugins.onError(throwable)
        }
    }

    fun <T : Any> handleSingleSuccess(emitter: SingleEmitter<T>, t: T) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(t)
        }
    }


    fun subscribeWith(observable: Observable<*>, onNext: (Any) -> Unit): Disposable {
        return subscribeWithCallbacks(observable, onNext)
    }

    /**
     * A missing callback makes that event a no-op, so with onError null an error is swallowed
     * rather than reaching the global handler. The fourth argument receives the Disposable on
     * subscribe and does nothing with it.
     */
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
            Functions.emptyConsumer()
        )
    }

    fun parseCalendar(date: String, pattern: String = "dd/MM/yyyy", lenient: Boolean = true, asSafeZone: Boolean = true): Calendar? = try {
        Calendar.getInstance().apply {
            // If parseDate returns null, setting the time throws, and the catch turns that into a
            // null Calendar.
            time = parseDate(date, pattern, lenient, asSafeZone)
        }
    } catch (_: Exception) {
        null
    }



    /**
     * Both fields refer to this same object and, as JvmField members of an object, Java sees them
     * as static fields.
     */
    @JvmField
    val DEFAULT_INSTANCE: AppUtils = this

    @JvmField
    val SHARED_INSTANCE: AppUtils = this

    fun dpToPxFloat(value: Float): Float = dpToPxDouble(value.toDouble()).toFloat()

    fun dpToPxInt(dpValue: Int): Int = dpToPxDouble(dpValue.toDouble()).toInt()

    /**
     * Multiplies by the display density of BeagleEnvironment.application, which must be set before
     * any call. At density 2.0, 8 dp gives 16.0. dpToPxInt truncates, so 3 dp at density 1.5 gives
     * 4.
     */
    fun dpToPxDouble(dpValue: Double) =
        dpValue * BeagleEnvironment.application.resources.displayMetrics.density
}
