package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils

import app.notification3.NotificationEntity
import app.validation2.DocumentValidator

import br.com.dalderia.R
import br.com.dalderia.domain.model.PlateType
import br.com.dalderia.domain.model.notification.Notification
import br.com.zup.beagle.android.components.layout.Screen
import br.com.zup.beagle.android.components.layout.ScreenComponent

import hc.m_2

import ie.f5_2
import ie.g5_2
import ie.h5_2
import ie.qb_2

import app.util6.i2_2
import app.util6.u0_2
import app.util6.v0_2
import app.util6.w0_2

import java.io.Serializable
import java.util.Objects

import kotlin.math.max
import kotlin.math.min

object AppUtils2 : m_2, vi.d_2, u0_2, xj.a_2 {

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

    fun String.isRepeatedChar(): Boolean {
        return this.none { (it != this[0]) }
    }

    fun String.endsWithIgnoreCase(suffix: String): Boolean {
        return this.endsWith(suffix, ignoreCase = true)
    }

    fun String.beforeFirstTrimmed(character: String): String {
        return this.split(character).firstOrNull()?.trim() ?: ""
    }

    fun String.firstWord(): String {
        return this.split(" ").getOrNull(0).orEmpty()
    }

    fun String.afterLastTrimmed(character: String): String {
        return this.split(character).lastOrNull()?.trim() ?: ""
    }

    fun String.removeFirstWord() = this.substring(
        firstWord().length,
        this.length
    ).trim()

    fun String.findPlateType(): PlateType? {
        return PlateType.values().firstOrNull {
            this.matches(it.regex)
        }
    }

    fun String.hasNonBlankWord() = trimStart().removeFirstWord().isNotEmpty()

    fun packFloats(
        a: Int,
        b: Int
    ): Long {
        val aBits = a.toFloat().toRawBits().toLong()
        val bBits = b.toFloat().toRawBits().toLong()
        return bBits or (aBits shl Int.SIZE_BITS)
    }

    fun String.digitsOnly() = replace("[^0-9]".toRegex(), "")

    fun String.stripIfNumeric(): String =
        if (DocumentValidator.isValidPhone(this)) replace("".toRegex(),
            "") else ""

    fun String.takeSafe(start: Int, end: Int): String =
        if (isNotEmpty() && (start >= 0) && (length >= end)) {
            substring(start, end)
        } else ""

    fun String?.orDefault(defaultValue: String): String = if (isNullOrBlank()) defaultValue else this

    fun String.parseHexColor(): Int = Color.parseColor(
        if (!startsWith('#')) "#$this" else this
    )

    fun String.charAtIndex(index: Int): Char {
        val chars = toCharArray()
        return chars[index]
    }

    fun String.replaceRangeDefault(
        end: Int = this.lastIndex,
        start: Int = 0,
        character: String = "",
    ): String = try {
        replaceRange(start..end, character)
    } catch (e: Exception) {
        ""
    }

    fun f5_2.toSerializable(): f5_2 {
        if (this !is h5_2 && this !is g5_2) {
            return if (this is Serializable) g5_2(this) else h5_2(this)
        }
        return this
    }

    fun Notification.buildNotificationEntity() = NotificationEntity(
        0L,
        title,
        description,
        type.name,
        reference,
        userId,
        deliveryAt.parseDate("yyyy-MM-dd'T'HH:mm:ss", false, false, 2)!!.time,
        expiresAt.parseDate("yyyy-MM-dd'T'HH:mm:ss", false, false, 2)!!.time,
        read.toString()
    )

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

    fun String.stripFormatting() = replace("[.]".toRegex(),
        ""
    ).replace("[,]".toRegex(), "")
        .replace("[-]".toRegex(), "")
        .replace("[/]".toRegex(), "")
        .replace("[(]".toRegex(), "")
        .replace("[)]".toRegex(), "").replace("[ ]".toRegex(), "")
        .replace("".toRegex(), "")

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

    fun getGoogleAppId(
        context: Context?,
        mAppName: String?,
        mGoogleAppId: String?,
    ): String? {

        Objects.requireNonNull(context, "null reference")

        val resources: Resources = context!!.resources

        return resources.getIdentifier(
            "google_app_id", "string",
            if (TextUtils.isEmpty(mGoogleAppId)) i2_2.a(
                context
            ) else mGoogleAppId
        ).let {

            if (it == 0) null else try {

                resources.getString(it)

            } catch (_: Resources.NotFoundException) {

                null

            }

        }

    }

    // Ignores the message
    override fun b(message: String) {
    }

    override fun zza(): Any? {
        val instance: v0_2 = w0_2.b
        return qb_2.b.zza().zzb()
    }

    override fun a() {

        Exception().stackTrace[2].apply {

            b("${className.split(*charArrayOf())
                .last()}: $methodName")

        }

    }

    override fun c(
        contents: String,
        format: vi.a_2,
        width: Int,
        height: Int,
        hints: Map<*, *>?,
    ): xi.b_2 {

        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        if (format != vi.a_2.DATA_MATRIX) {
            throw IllegalArgumentException("Can only encode DATA_MATRIX, but got $format")
        }

        if (width < 0 || height < 0) {
            throw IllegalArgumentException(
                "Requested dimensions can't be negative: $width$height"
            )
        }

        var dataMatrixShape = zi.g_2.FORCE_NONE
        var minSize: vi.b_2? = null
        var maxSize: vi.b_2? = null
        if (hints != null) {
            val requestedShape = hints[vi.c_2.DATA_MATRIX_SHAPE] as zi.g_2?
            if (requestedShape != null) {
                dataMatrixShape = requestedShape
            }
            val requestedMinSize =
                hints[vi.c_2.MIN_SIZE] as vi.b_2?
            if (requestedMinSize != null) {
                minSize = requestedMinSize
            }
            val requestedMaxSize =
                hints[vi.c_2.MAX_SIZE] as vi.b_2?
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize
            }
        }

        val encoders = arrayOf<zi.c_2>(
            rc.a_2(),
            e1.a_2(),
            zi.h_2(),
            zi.i_2(),
            b6.b_2(),
            v.d_2()
        )

        val context = zi.d_2(contents)
        context.b = dataMatrixShape
        context.c = minSize
        context.d = maxSize

        if (contents.startsWith("") && contents.endsWith("")) {
            context.e.append('\u00ec')
            context.i = 2
            context.f = context.f + 7
        } else if (contents.startsWith("") && contents.endsWith("")) {
            context.e.append('\u00ed')
            context.i = 2
            context.f = context.f + 7
        }

        var encodingMode = 0 // Default mode
        while (context.d()) {
            encoders[encodingMode].a(context)
            if (context.g >= 0) {
                encodingMode = context.g
                context.g = -1
            }
        }

        val len = context.a()
        context.e()
        val dimension = context.h.b
        if (len < dimension) {
            if (encodingMode != 0 &&
                encodingMode != 5 &&
                encodingMode != 4
            ) {
                context.e.append('\u00fe')
            }
        }

        //Padding
        val codewords: StringBuilder = context.e
        if (codewords.length < dimension) {
            codewords.append('\u0081')
        }
        while (codewords.length < dimension) {
            val randomize253State = (149 * (codewords.length + 1) % 253) + 1
            var tempVariable = 129 + randomize253State
            if (tempVariable > 254) {
                tempVariable -= 254
            }
            codewords.append(tempVariable.toChar())
        }

        val codewordsStr = context.e.toString()

        val symbolInfo =
            zi.f_2.i(
                codewordsStr.length,
                dataMatrixShape,
                minSize,
                maxSize,
                true
            )

        // Encode with ECC
        val eccFactorSets = zi.e_2.a
        if (codewordsStr.length != symbolInfo.b) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }
        val eccBuilder = StringBuilder(symbolInfo.b + symbolInfo.c)
        eccBuilder.append(codewordsStr)
        val blockCount = symbolInfo.c()
        if (blockCount == 1) {
            eccBuilder.append(zi.e_2.a(codewordsStr, symbolInfo.c))
        } else {
            // Interleaved blocks: compute ECC per block and spread it out
            eccBuilder.setLength(eccBuilder.capacity())
            val dataSizes = IntArray(blockCount)
            val errorSizes = IntArray(blockCount)
            for (block in 0 until blockCount) {
                dataSizes[block] = symbolInfo.a(block + 1)
                errorSizes[block] = symbolInfo.h
            }
            for (block in 0 until blockCount) {
                val blockData = StringBuilder(dataSizes[block])
                var dataIndex = block
                while (dataIndex < symbolInfo.b) {
                    blockData.append(codewordsStr[dataIndex])
                    dataIndex += blockCount
                }
                val blockEcc = zi.e_2.a(blockData.toString(), errorSizes[block])
                var eccIndex = block
                var eccPos = 0
                while (eccIndex < errorSizes[block] * blockCount) {
                    eccBuilder.setCharAt(symbolInfo.b + eccIndex, blockEcc[eccPos])
                    eccIndex += blockCount
                    eccPos++
                }
            }
        }
        val encodedCodewords = eccBuilder.toString()

        // Build the symbol
        val matrix: zi.b_2 =
            zi.b_2(encodedCodewords, symbolInfo.e(), symbolInfo.d())

        var matrixX = 4
        var matrixY = 0
        var patternIndex = 0

        do {
            if (matrixX == matrix.b && matrixY == 0) {
                matrix.a(matrix.b - 1, 0, patternIndex, 1)
                matrix.a(matrix.b - 1, 1, patternIndex, 2)
                matrix.a(matrix.b - 1, 2, patternIndex, 3)
                matrix.a(0, matrix.c - 2, patternIndex, 4)
                matrix.a(0, matrix.c - 1, patternIndex, 5)
                matrix.a(1, matrix.c - 1, patternIndex, 6)
                matrix.a(2, matrix.c - 1, patternIndex, 7)
                matrix.a(3, matrix.c - 1, patternIndex, 8)
                patternIndex++
            }
            if (matrixX == matrix.b - 2 && matrixY == 0 && matrix.c % 4 != 0) {
                matrix.a(matrix.b - 3, 0, patternIndex, 1)
                matrix.a(matrix.b - 2, 0, patternIndex, 2)
                matrix.a(matrix.b - 1, 0, patternIndex, 3)
                matrix.a(0, matrix.c - 4, patternIndex, 4)
                matrix.a(0, matrix.c - 3, patternIndex, 5)
                matrix.a(0, matrix.c - 2, patternIndex, 6)
                matrix.a(0, matrix.c - 1, patternIndex, 7)
                matrix.a(1, matrix.c - 1, patternIndex, 8)
                patternIndex++
            }
            if (matrixX == matrix.b - 2 && matrixY == 0 && matrix.c % 8 == 4) {
                matrix.a(matrix.b - 3, 0, patternIndex, 1)
                matrix.a(matrix.b - 2, 0, patternIndex, 2)
                matrix.a(matrix.b - 1, 0, patternIndex, 3)
                matrix.a(0, matrix.c - 2, patternIndex, 4)
                matrix.a(0, matrix.c - 1, patternIndex, 5)
                matrix.a(1, matrix.c - 1, patternIndex, 6)
                matrix.a(2, matrix.c - 1, patternIndex, 7)
                matrix.a(3, matrix.c - 1, patternIndex, 8)
                patternIndex++
            }
            if (matrixX == matrix.b + 4 && matrixY == 2 && matrix.c % 8 == 0) {
                matrix.a(matrix.b - 1, 0, patternIndex, 1)
                matrix.a(matrix.b - 1, matrix.c - 1, patternIndex, 2)
                matrix.a(0, matrix.c - 3, patternIndex, 3)
                matrix.a(0, matrix.c - 2, patternIndex, 4)
                matrix.a(0, matrix.c - 1, patternIndex, 5)
                matrix.a(1, matrix.c - 3, patternIndex, 6)
                matrix.a(1, matrix.c - 2, patternIndex, 7)
                matrix.a(1, matrix.c - 1, patternIndex, 8)
                patternIndex++
            }

            do {
                if (matrixX < matrix.b && matrixY >= 0 && matrix.b(matrixY, matrixX)) {
                    matrix.d(matrixX, matrixY, patternIndex++)
                }
                matrixX -= 2
                matrixY += 2
            } while (matrixX >= 0 && matrixY < matrix.c)
            matrixX += 1
            matrixY += 3

            do {
                if (matrixX >= 0 && matrixY < matrix.c && matrix.b(matrixY, matrixX)) {
                    matrix.d(matrixX, matrixY, patternIndex++)
                }
                matrixX += 2
                matrixY -= 2
            } while (matrixX < matrix.b && matrixY >= 0)
            matrixX += 3
            matrixY += 1
        } while (matrixX < matrix.b || matrixY < matrix.c)

        // Fixed pattern in the lower right corner
        if (matrix.b(matrix.c - 1, matrix.b - 1)) {
            matrix.c(matrix.c - 1, matrix.b - 1, true)
            matrix.c(matrix.c - 2, matrix.b - 2, true)
        }

        // Convert matrix into bit matrix
        val symbolWidth = symbolInfo.e()
        val symbolHeight = symbolInfo.d()
        val bitMatrixWithQuietZone = dj.b_2(symbolInfo.g(), symbolInfo.f())

        var matrixY1 = 0

        for (y in 0 until symbolHeight) {
            // Top border of a region
            if (y % symbolInfo.e == 0) {
                var columnX = 0

                for (x in 0 until symbolInfo.g()) {
                    bitMatrixWithQuietZone.c(columnX, matrixY1, x % 2 == 0)
                    columnX++
                }
                matrixY1++
            }

            var columnX = 0

            for (x in 0 until symbolWidth) {
                // Left align map
                if (x % symbolInfo.d == 0) {
                    bitMatrixWithQuietZone.c(columnX, matrixY1, true)
                    columnX++
                }
                bitMatrixWithQuietZone.c(
                    columnX,
                    matrixY1,
                    matrix.d[y * matrix.c + x] == 1
                )
                columnX++
                // at right extremes of map:
                if (x % symbolInfo.d == symbolInfo.d - 1) {
                    bitMatrixWithQuietZone.c(columnX, matrixY1, y % 2 == 0)
                    columnX++
                }
            }
            matrixY1++

            // Write the bottom border, if needed.
            if (y % symbolInfo.e == symbolInfo.e - 1) {
                var columnX = 0

                for (x in 0 until symbolInfo.g()) {
                    // Write the bottom border.
                    bitMatrixWithQuietZone.c(columnX, matrixY1, true)
                    columnX++
                }
                matrixY1++
            }
        }

        val matrixWidth = bitMatrixWithQuietZone.b
        val matrixHeight = bitMatrixWithQuietZone.c
        val outputWidth = max(width, matrixWidth)
        val outputHeight = max(height, matrixHeight)

        val multiple = min(outputWidth / matrixWidth, outputHeight / matrixHeight)

        var leftPadding = (outputWidth - (matrixWidth * multiple)) / 2
        val topPadding = (outputHeight - (matrixHeight * multiple)) / 2

        val bitMatrix: xi.b_2
        var matrixYOutput: Int

        // Fall back to the symbol's own size when the requested one is too small
        if (height < matrixHeight || width < matrixWidth) {
            bitMatrix = xi.b_2(matrixWidth, matrixHeight)
            leftPadding = 0
            matrixYOutput = 0
        } else {
            bitMatrix = xi.b_2(width, height)
            matrixYOutput = topPadding
        }

        bitMatrix.d.fill(0)

        // copy bytes directly into bitmatrix
        for (rowInput in 0 until matrixHeight) {
            var outputX = leftPadding
            for (columnInput in 0 until matrixWidth) {
                if (bitMatrixWithQuietZone.a(columnInput, rowInput) == 1) {
                    bitMatrix.e(
                        outputX,
                        matrixYOutput,
                        multiple,
                        multiple
                    )
                }
                outputX += multiple
            }
            matrixYOutput += multiple
        }

        return bitMatrix
    }

}
