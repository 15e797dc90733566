/*
 * Gathers static helpers behind a class that acts as both a component registrar and an analytics
 * provider. The companion covers size selectors, animator grouping, conversion between Result
 * values and coroutine completion markers, power-of-two rounding, range-checked system properties,
 * and SQLite table setup. The Result helpers form a pair: runCatchingWith turns a failure into
 * CompletedExceptionally, and wrapResult turns that marker back into a failure. Both database
 * helpers reject a null monitor and report problems through its loggers.
 */
package app.util7

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import app.components.ComponentContainer
import app.components.ComponentRegistrar
import app.coroutines.CompletedExceptionally
import app.coroutines.CompletedWithCancellation
import app.flags.FeatureFlags
import app.options.SizeOption
import app.selectors.ConstantFunction
import app.system.SystemProps
import app.util6.AnalyticsEventSource
import app.util6.AnalyticsProvider
import app.util6.AnalyticsRegistry
import app.util6.DatabaseMonitor
import com.google.mlkit.vision.common.internal.a_2
import di.BeanDefinition
import java.io.File
import java.util.Collections
import java.util.regex.Pattern
import kotlin.coroutines.Continuation

class CameraCropSelector : AnalyticsProvider, ComponentRegistrar {
    /**
     * Reads the set of a_2.a_3 entries from the container and passes the whole set to the a_2
     * constructor.
     */
    override fun getComponents(container: ComponentContainer): Any {
        val set: Set<a_2.a_3> = container.getSet(a_2.a_3::class.java)
        return a_2(set)
    }

    /**
     * Returns the current value of the feature flag instance.
     */
    override fun get(): Any? {
        // Reading the field makes sure the registry is initialized.
        val eventSource: AnalyticsEventSource = AnalyticsRegistry.eventSource
        return FeatureFlags.instance.current().value()
    }

    companion object {
        @JvmField
        val primary = CameraCropSelector()
        @JvmField
        val secondary = CameraCropSelector()

        @JvmStatic
        fun createLargestSizeSelector(): (Iterable<SizeOption>) -> SizeOption? {
            return ConstantFunction(SizeOption.Largest)
        }

        @JvmStatic
        fun createSmallestSizeSelector(): (Iterable<SizeOption>) -> SizeOption? {
            return ConstantFunction(SizeOption.Smallest)
        }

        /**
         * Inserts a ValueAnimator that animates nothing at the head of the caller's list, and then
         * plays all of them together. The placeholder lasts as long as the largest duration plus
         * start delay, so the set spans at least that time. For example, animators of 300 ms
         * delayed by 100 ms and 250 ms with no delay give a 400 ms placeholder. An empty list
         * still gets a zero-length placeholder.
         */
        @JvmStatic
        fun playAnimatorsTogether(set: AnimatorSet, list: MutableList<Animator>) {
            var maxDuration = 0L
            for (i in list.indices) {
                val animator = list[i]
                val duration = (animator.duration) + (animator.startDelay)
                maxDuration = maxOf(maxDuration, duration)
            }
            val itemViewHolder = ValueAnimator.ofInt(0, 0)
            itemViewHolder.setDuration(maxDuration)
            list.add(0, itemViewHolder)
            set.playTogether(list)
        }

        /**
         * A CompletedExceptionally marker becomes a failure carrying its cause. Any other value is
         * cast to T without a check, so a value of the wrong type only fails later, where it is
         * used.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> wrapResult(value: Any?, continuation: Continuation<T>): Result<T> {
            if (value is CompletedExceptionally) {
                return Result.failure(value.cause)
            } else {
                return Result.success(value as T)
            }
        }

        /**
         * Rounds up to the next power of two by counting leading zeros of i - 1. For example, 5
         * gives 4, which has 29 leading zeros, so the result is 1 shl 3 = 8. An input of 8 stays
         * 8, and 1 gives 1.
         */
        @JvmStatic
        fun nextPowerOfTwo(i: Int): Int {
            val numberOfLeadingZeros = Integer.numberOfLeadingZeros(i - 1)
            return 1 shl (32 - numberOfLeadingZeros)
        }

        @JvmStatic
        fun BeanDefinition.markAsViewModel() {
            val properties = this.properties
            properties.data.put("isViewModel", true)
        }

        /**
         * Returns the default when the property is unset or unreadable, and the default is not
         * range-checked. A set value must parse as a Long and fall within long2..long3 inclusive,
         * otherwise IllegalStateException is thrown. For example, "42" with a range of 1..10
         * throws.
         */
        @JvmStatic
        fun getSystemLongProperty(
            string: String?,
            long: Long,
            long2: Long = 1L,
            long3: Long = 9223372036854775807L
        ): Long {
            var _long: Long = long
            val systemProperty = Companion.getSystemProperty(string)
            if (systemProperty != null) {
                val longOrNull = systemProperty.toLongOrNull()
                if (longOrNull != null) {
                    _long = longOrNull
                } else {
                    throw IllegalStateException(("System property '" + string + "' has unrecognized value '" + systemProperty + "'").toString())
                }
                if (!(long2 <= _long) || !(_long <= long3)) {
                    throw IllegalStateException(
                        ("System property '" + string + "' should be in range " + long2 + ".." + long3 + ", but is '" + _long + "'").toString()
                    )
                }
            }
            return _long
        }

        /**
         * Widens everything to Long and reuses the long version. The default upper bound of
         * Int.MAX_VALUE keeps a checked value within Int before toInt.
         */
        @JvmStatic
        fun getSystemIntProperty(
            string: String?,
            int: Int,
            int2: Int = 1,
            int3: Int = 2147483647
        ): Int {
            return getSystemLongProperty(
                string,
                int.toLong(),
                int2.toLong(),
                int3.toLong()
            ).toInt()
        }

        /**
         * Yields null both for an unset property and when reading it throws SecurityException.
         */
        @JvmStatic
        fun getSystemProperty(string: String?): String? {
            val processorCount = SystemProps.processorCount
            return try {
                System.getProperty(string)
            } catch (e: SecurityException) {
                null
            }
        }

        /**
         * On success, returns the raw value, or a CompletedWithCancellation holding the value and
         * the callback when a callback is given. On failure, it returns a CompletedExceptionally
         * holding the exception.
         */
        @JvmStatic
        fun <T> runCatchingWith(result: Result<T>, function1: ((Throwable) -> Unit)?): Any? {
            val exceptionOrNull = result.exceptionOrNull()
            if (exceptionOrNull == null) {
                if (function1 != null) {
                    return CompletedWithCancellation(result.getOrNull(), function1)
                }
                return result.getOrNull()
            }
            val failure = CompletedExceptionally(exceptionOrNull)
            return failure
        }

        /**
         * Ensures that table string exists by running string2 when it is absent. It then checks
         * that the table has each comma-separated column in string3. Optional name and statement
         * pairs in list add any column that is missing. Leftover columns are only logged as a
         * warning.
         */
        @JvmStatic
        fun validateTableColumns(
            databaseMonitor: DatabaseMonitor?,
            sQLiteDatabase: SQLiteDatabase,
            string: String?,
            string2: String?,
            string3: String?,
            list: Array<String>?
        ) {
            if (databaseMonitor == null) {
                throw IllegalArgumentException("Monitor must not be null")
            }
            var tableExists = false
            var moveToFirst: Cursor? = null
            try {
                moveToFirst = sQLiteDatabase.query(
                    "SQLITE_MASTER",
                    arrayOf("name"),
                    "name=?",
                    arrayOf(string),
                    null,
                    null,
                    null
                )
                // The result is true only when sqlite_master holds a row with that name.
                tableExists = moveToFirst.moveToFirst()
            } catch (databaseError: SQLiteException) {
                databaseMonitor.logger.warn("Error querying for table", string, databaseError)
            } finally {
                moveToFirst?.close()
            }
            // A failed lookup leaves tableExists false, so the creation statement still runs.
            if (!tableExists) {
                sQLiteDatabase.execSQL(string2)
            }
            try {
                // The LIMIT 0 query returns no rows but still exposes every column name.
                val hashSet = HashSet<String>()
                val cursor = sQLiteDatabase.rawQuery("SELECT * FROM $string LIMIT 0", null)
                try {
                    Collections.addAll(hashSet, *cursor.columnNames)
                } finally {
                    cursor.close()
                }
                // The split does not trim, so "id, name" looks for " name". Each match is removed
                // from the set, so listing a required column twice fails on the second occurrence.
                for (str: String in Pattern.compile(",").split(string3!!)) {
                    if (!hashSet.remove(str)) {
                        throw SQLiteException("Table $string is missing required column: $str")
                    }
                }
                if (list != null) {
                    // Entries come in pairs: a column name, then the statement that adds it.
                    var i = 0
                    while (i < list.size) {
                        // With columns {id, age} and the pair ["age", statement], age is present,
                        // so the statement is skipped. If age were missing, the statement would
                        // run.
                        if (!hashSet.remove(list[i])) {
                            val string4 = list[i + 1]
                            sQLiteDatabase.execSQL(string4)
                        }
                        i += 2
                    }
                }
                if (!hashSet.isEmpty()) {
                    databaseMonitor.logger
                        .warn("Table has extra columns. table, columns", string, TextUtils.join(", ", hashSet))
                }
            } catch (e: SQLiteException) {
                // The verification error is logged and then rethrown, so the caller still sees it.
                databaseMonitor.errorLog
                    .error("Failed to verify columns on table that was just created", string)
                throw e
            }
        }

        /**
         * First removes read and write access for everyone, then grants both back to the owner
         * only. Clearing first matters because granting owner-only access leaves other bits
         * untouched. A failed step is only logged, and the next steps still run.
         */
        @JvmStatic
        fun restrictDatabaseFilePermissions(
            databaseMonitor: DatabaseMonitor?,
            sQLiteDatabase: SQLiteDatabase
        ) {
            if (databaseMonitor == null) {
                throw IllegalArgumentException("Monitor must not be null")
            }
            val path = sQLiteDatabase.path
            val file = File(path)
            if (!file.setReadable(false, false)) {
                databaseMonitor.logger.warn("Failed to turn off database read permission")
            }
            if (!file.setWritable(false, false)) {
                databaseMonitor.logger.warn("Failed to turn off database write permission")
            }
            if (!file.setReadable(true, true)) {
                databaseMonitor.logger.warn("Failed to turn on database read permission for owner")
            }
            if (!file.setWritable(true, true)) {
                databaseMonitor.logger.warn("Failed to turn on database write permission for owner")
            }
        }
    }
}
