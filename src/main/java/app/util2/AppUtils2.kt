/*
 * Stateless string and mapping helpers used across the app. Extension functions split, trim and
 * strip strings and parse colors or plate types, and two converters turn a domain Notification
 * into a stored NotificationEntity and a Beagle Screen into a ScreenComponent. The object has no
 * var fields, so calls can come in any order. The @JvmName wrappers at the end expose several
 * extensions as plain functions that take the receiver as an argument.
 */
package app.util2

import android.graphics.Color

import app.notification3.NotificationEntity
import app.validation2.DocumentValidator

import br.com.dalderia.R
import br.com.dalderia.domain.model.PlateType
import br.com.dalderia.domain.model.notification.Notification
import br.com.zup.beagle.android.components.layout.Screen
import br.com.zup.beagle.android.components.layout.ScreenComponent

import kotlin.math.max
import kotlin.math.min

object AppUtils2 {

    /**
     * Order matters when these are read by index from a styled-attributes result: position 3 is
     * cardCornerRadius.
     */
    val cardAttrs = intArrayOf(
        android.R.attr.minWidth,
        android.R.attr.minHeight,
        R.attr.cardBackgroundColor,
        R.attr.cardCornerRadius,
        R.attr.cardElevation,
        R.attr.cardMaxElevation,
        R.attr.cardPreventCornerOverlap,
        R.attr.cardUseCompatPadding,
        R.attr.contentPadding,
        R.attr.contentPaddingBottom,
        R.attr.contentPaddingLeft,
        R.attr.contentPaddingRight,
        R.attr.contentPaddingTop
    )

    /**
     * True when every char equals the first, e.g. "1111" but not "1121"; an empty string is also
     * true, because none returns true on an empty sequence before this[0] is ever read.
     */
    fun String.isRepeatedChar(): Boolean {
        return this.none { (it != this[0]) }
    }

    fun String.endsWithIgnoreCase(suffix: String): Boolean {
        return this.endsWith(suffix, ignoreCase = true)
    }

    /**
     * A string without character comes back whole and trimmed, e.g. " a -
     * b".beforeFirstTrimmed("-") gives "a".
     */
    fun String.beforeFirstTrimmed(character: String): String {
        return this.split(character).firstOrNull()?.trim() ?: ""
    }

    /**
     * Splits on single spaces only, so a leading space makes the first word "", e.g. " ab" gives
     * "".
     */
    fun String.firstWord(): String {
        return this.split(" ").getOrNull(0).orEmpty()
    }

    /**
     * E.g. "a - b - c".afterLastTrimmed("-") gives "c".
     */
    fun String.afterLastTrimmed(character: String): String {
        return this.split(character).lastOrNull()?.trim() ?: ""
    }

    /**
     * Drops a prefix as long as the first word, then trims, e.g. "AB 1234" becomes "1234"; a
     * single word gives "".
     */
    fun String.removeFirstWord() = this.substring(
        firstWord().length,
        this.length
    ).trim()

    /**
     * matches requires the whole string to fit the regex; when several patterns fit, the first in
     * declaration order wins, and null means none fit.
     */
    fun String.findPlateType(): PlateType? {
        return PlateType.values().firstOrNull {
            this.matches(it.regex)
        }
    }

    /**
     * trimStart runs first so a leading space does not make firstWord empty; e.g. "ABC 123" is
     * true and "ABC" is false.
     */
    fun String.hasNonBlankWord() = trimStart().removeFirstWord().isNotEmpty()

    /**
     * a's float bits go in the high 32 bits and b's in the low 32; b is masked so a negative
     * float's sign extension cannot fill the high half. E.g. a=1, b=2: 0x3F800000 and 0x40000000
     * give 0x3F80000040000000.
     */
    fun packFloats(
        a: Int,
        b: Int
    ): Long {
        val aBits = a.toFloat().toRawBits().toLong()
        val bBits = b.toFloat().toRawBits().toLong() and 0xFFFFFFFFL
        return bBits or (aBits shl Int.SIZE_BITS)
    }

    /**
     * E.g. "(11) 9876-5432" becomes "1198765432".
     */
    fun String.digitsOnly() = replace("[^0-9]".toRegex(), "")

    /**
     * Returns "" whenever DocumentValidator.isValidPhone rejects the string.
     */
    fun String.stripIfNumeric(): String =
        if (DocumentValidator.isValidPhone(this)) replace("".toRegex(),
            "") else ""

    /**
     * Returns "" instead of throwing when the string is empty, start is negative or end is past
     * length; e.g. "abcdef".takeSafe(1, 3) gives "bc".
     */
    fun String.takeSafe(start: Int, end: Int): String =
        if (isNotEmpty() && (start >= 0) && (length >= end)) {
            substring(start, end)
        } else ""

    /**
     * Blank strings such as "  " also get the default, not just null.
     */
    fun String?.orDefault(defaultValue: String): String = if (isNullOrBlank()) defaultValue else this

    /**
     * A missing '#' is added, so "FF0000" and "#FF0000" parse alike; Color.parseColor throws
     * IllegalArgumentException on an unknown color.
     */
    fun String.parseHexColor(): Int = Color.parseColor(
        if (!startsWith('#')) "#$this" else this
    )

    /**
     * An index outside 0..lastIndex throws ArrayIndexOutOfBoundsException.
     */
    fun String.charAtIndex(index: Int): Char {
        val chars = toCharArray()
        return chars[index]
    }

    /**
     * Parameters run end, start, character; with all defaults the whole string is replaced by "".
     * Any exception, e.g. end past lastIndex, yields "".
     */
    fun String.replaceRangeDefault(
        end: Int = this.lastIndex,
        start: Int = 0,
        character: String = "",
    ): String = try {
        replaceRange(start..end, character)
    } catch (e: Exception) {
        ""
    }


    /**
     * Id is 0L, both dates become epoch millis using the given pattern, and read is stored as
     * "true" or "false"; the !! throws NullPointerException if parseDate returns null for either
     * date.
     */
    fun Notification.buildNotificationEntity() = NotificationEntity(
        0L,
        title,
        description,
        type.name,
        reference,
        userId,
        AppUtils.parseDate(deliveryAt, "yyyy-MM-dd'T'HH:mm:ss", false, false)!!.time,
        AppUtils.parseDate(expiresAt, "yyyy-MM-dd'T'HH:mm:ss", false, false)!!.time,
        read.toString()
    )

    /**
     * Each Screen property is copied into a new ScreenComponent, and id is assigned in also after
     * construction.
     */
    fun Screen.toComponent(): ScreenComponent {

        return ScreenComponent(
            identifier = identifier,
            safeArea = safeArea,
            navigationBar = navigationBar,
            child = child,
            screenAnalyticsEvent = screenAnalyticsEvent,
            style = style,
            context = context
        ).also { screenComponent ->

            screenComponent.id = id
        }

    }

    /**
     * Removes dots, commas, hyphens, slashes, parentheses and spaces in turn, e.g.
     * "123.456.789-00" becomes "12345678900".
     */
    fun String.stripFormatting() = replace("[.]".toRegex(),
        ""
    ).replace("[,]".toRegex(), "")
        .replace("[-]".toRegex(), "")
        .replace("[/]".toRegex(), "")
        .replace("[(]".toRegex(), "")
        .replace("[)]".toRegex(), "").replace("[ ]".toRegex(), "")
        .replace("".toRegex(), "")

    /**
     * Linear lookup that pairs keys[i] with values[i] over the shorter array's length. The first
     * equal key wins, and a null key matches a null entry. E.g. key "b" with keys [a, b] and
     * values [1] gives null, since only index 0 is searched.
     */
    fun mapValue(
        key: String?,
        keys: Array<String?>,
        values: Array<String?>,
    ): String? {

        keys.size.coerceAtMost(values.size).let {

            repeat(it) { index ->

                val currentKey = keys[index]

                if (((key == null) && (currentKey == null)) || key == currentKey) {

                    return values[index]

                }

            }

            return null

        }

    }

    // The helpers above in the form most callers call them, e.g. AppUtils2.stripFormatting(text).
    @JvmName("stripFormattingOf") fun stripFormatting(text: String) = text.stripFormatting()
    /**
     * The distinct JvmName is needed because each wrapper would otherwise have the same JVM
     * signature as the extension it calls, both being methods on this object that take a String.
     */
    @JvmName("isRepeatedCharOf") fun isRepeatedChar(text: String) = text.isRepeatedChar()
    @JvmName("charAtOf") fun charAt(text: String, index: Int) = text.charAtIndex(index)
    @JvmName("parseHexColorOf") fun parseHexColor(color: String) = color.parseHexColor()
    @JvmName("endsWithIgnoreCaseOf") fun endsWithIgnoreCase(text: String, suffix: String) = text.endsWithIgnoreCase(suffix)
    @JvmName("findPlateTypeOf") fun findPlateType(plate: String) = plate.findPlateType()
}
