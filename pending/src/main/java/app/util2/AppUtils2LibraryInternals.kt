/*
 * Groups unrelated helpers on one stateless object. toSerializable picks a wrapper for an f5_2
 * value, and getGoogleAppId reads the google_app_id string resource. The message from a() goes to
 * b(), which discards it. c() turns text into a Data Matrix bit matrix in one fixed sequence:
 * validate the input, read the hints, encode codewords, pad, add error correction, place modules,
 * add region borders, then scale into the requested size. Each stage reads what the previous one
 * left in the encoder context, the codeword strings or the module matrix, so the stages cannot be
 * reordered.
 */
package app.util2

// The members of the first commit's AppUtils2 that are library internals merged into it (GMS
// measurement, zxing writer, Firebase, parcel helpers): no app code calls them. They wait here
// until their libraries' own classes are pointed at, if ever; AppUtils2 keeps the app helpers.

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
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

object AppUtils2LibraryInternals : m_2, vi.d_2, u0_2, xj.a_2 {

    /**
     * A value that is already an h5_2 or g5_2 is returned as is. Otherwise a Serializable value is
     * wrapped in g5_2 and any other value in h5_2, so the result is never wrapped twice.
     */
    fun f5_2.toSerializable(): f5_2 {
        if (this !is h5_2 && this !is g5_2) {
            return if (this is Serializable) g5_2(this) else h5_2(this)
        }
        return this
    }

    fun getGoogleAppId(
        context: Context?,
        mAppName: String?,
        mGoogleAppId: String?,
    ): String? {

        // A null context fails here with a NullPointerException carrying "null reference", before
        // any resource access.
        Objects.requireNonNull(context, "null reference")

        val resources: Resources = context!!.resources

        // The third argument of getIdentifier is the package to search. mGoogleAppId is used as
        // that package when it is non-empty, and i2_2.a(context) supplies it when the value is
        // null or empty.
        return resources.getIdentifier(
            "google_app_id", "string",
            if (TextUtils.isEmpty(mGoogleAppId)) i2_2.a(
                context
            ) else mGoogleAppId
        ).let {

            // getIdentifier returns 0 when no such resource exists, and that case gives null
            // without calling getString. A lookup that still fails at getString also gives null.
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

    /**
     * Frame 2 of a fresh stack trace is two calls above a(). A trace shorter than three frames
     * would throw an index exception.
     */
    override fun a() {

        Exception().stackTrace[2].apply {

            b("${className.split(*charArrayOf())
                .last()}: $methodName")

        }

    }

    /**
     * Input is checked in a fixed order: empty contents first, then any format other than
     * DATA_MATRIX, then a negative width or height. Each failure throws IllegalArgumentException
     * before any encoding work starts.
     */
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

        // Without hints, the shape stays FORCE_NONE and both size limits stay null. A hint that is
        // present but null is ignored in the same way.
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

        // The array position is the mode number that context.g selects in the loop below, so
        // reordering these entries changes which encoder each mode runs.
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

        // Encoding starts with encoders[0] and runs while context.d() returns true. When an
        // encoder sets context.g to 0 or more, later passes use that encoder and g is reset to -1,
        // so one switch is applied exactly once.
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
            // For example, with 10 codewords: (149 × 11) % 253 = 121, plus 1 gives 122, and 129 +
            // 122 = 251 is appended. Any sum above 254 wraps down by 254.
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
        // The padded codeword count must equal symbolInfo.b exactly. Otherwise this throws rather
        // than build a wrongly sized symbol.
        if (codewordsStr.length != symbolInfo.b) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }
        val eccBuilder = StringBuilder(symbolInfo.b + symbolInfo.c)
        eccBuilder.append(codewordsStr)
        val blockCount = symbolInfo.c()
        // With one block, the error-correction characters simply follow the data characters.
        if (blockCount == 1) {
            eccBuilder.append(zi.e_2.a(codewordsStr, symbolInfo.c))
        } else {
            // Interleaved blocks: compute ECC per block and spread it out
            eccBuilder.setLength(eccBuilder.capacity())
            // Every block uses the same error size symbolInfo.h, while data sizes come from
            // symbolInfo.a per block, counted from 1.
            val dataSizes = IntArray(blockCount)
            val errorSizes = IntArray(blockCount)
            for (block in 0 until blockCount) {
                dataSizes[block] = symbolInfo.a(block + 1)
                errorSizes[block] = symbolInfo.h
            }
            for (block in 0 until blockCount) {
                val blockData = StringBuilder(dataSizes[block])
                // Block k takes every blockCount-th data codeword starting at k. With 2 blocks and
                // 6 data codewords, block 0 takes indices 0, 2 and 4, and block 1 takes 1, 3 and
                // 5.
                var dataIndex = block
                while (dataIndex < symbolInfo.b) {
                    blockData.append(codewordsStr[dataIndex])
                    dataIndex += blockCount
                }
                val blockEcc = zi.e_2.a(blockData.toString(), errorSizes[block])
                var eccIndex = block
                var eccPos = 0
                // The block's ECC characters are written interleaved after the data, at
                // symbolInfo.b + k, then + blockCount, and so on. For 2 blocks, block 0 fills
                // positions 6, 8 and on, and block 1 fills 7, 9 and on.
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

        // The walk starts at x = 4, y = 0. patternIndex counts placed items, rising once per
        // corner case and once per accepted cell.
        var matrixX = 4
        var matrixY = 0
        var patternIndex = 0

        do {
            // These four corner cases fire only at fixed start positions and depend on matrix.c
            // modulo 4 or 8. Each one writes eight cells with the current patternIndex.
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

            // This leg moves 2 left and 2 down per step, and places only where matrix.b(matrixY,
            // matrixX) returns true.
            do {
                if (matrixX < matrix.b && matrixY >= 0 && matrix.b(matrixY, matrixX)) {
                    matrix.d(matrixX, matrixY, patternIndex++)
                }
                matrixX -= 2
                matrixY += 2
            } while (matrixX >= 0 && matrixY < matrix.c)
            // The shift of +1 in x and +3 in y sets up the return leg, which moves 2 right and 2
            // up per step.
            matrixX += 1
            matrixY += 3

            do {
                if (matrixX >= 0 && matrixY < matrix.c && matrix.b(matrixY, matrixX)) {
                    matrix.d(matrixX, matrixY, patternIndex++)
                }
                matrixX += 2
                matrixY -= 2
            } while (matrixX < matrix.b && matrixY >= 0)
            // After the +3 and +1 shift, the next pass begins. The walk ends only when both x and
            // y are past matrix.b and matrix.c.
            matrixX += 3
            matrixY += 1
        } while (matrixX < matrix.b || matrixY < matrix.c)

        // Fixed pattern in the lower right corner
        if (matrix.b(matrix.c - 1, matrix.b - 1)) {
            // Both cells are set only if matrix.b reports the corner cell as open.
            matrix.c(matrix.c - 1, matrix.b - 1, true)
            matrix.c(matrix.c - 2, matrix.b - 2, true)
        }

        // Convert matrix into bit matrix
        val symbolWidth = symbolInfo.e()
        val symbolHeight = symbolInfo.d()
        // The target is sized by symbolInfo.g() and f(), so it has room for the border rows and
        // columns added below.
        val bitMatrixWithQuietZone = dj.b_2(symbolInfo.g(), symbolInfo.f())

        var matrixY1 = 0

        for (y in 0 until symbolHeight) {
            // Top border of a region
            if (y % symbolInfo.e == 0) {
                // Before each region's first row, one row alternating true and false is written.
                // With symbolInfo.e = 8, this happens before rows 0 and 8.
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
                    // Each region gets a true column on its left and a column on its right that
                    // alternates with y.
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
                // After each region's last row, an all-true row follows, so the output row index
                // advances by 2 per region beyond the symbol rows.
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

        // The scale is the largest whole factor that fits both axes. A 12 × 12 symbol in 100 × 60
        // gives min(8, 5) = 5, with left padding (100 − 60) / 2 = 20 and top padding 0.
        val multiple = min(outputWidth / matrixWidth, outputHeight / matrixHeight)

        var leftPadding = (outputWidth - (matrixWidth * multiple)) / 2
        val topPadding = (outputHeight - (matrixHeight * multiple)) / 2

        val bitMatrix: xi.b_2
        var matrixYOutput: Int

        // Fall back to the symbol's own size when the requested one is too small
        if (height < matrixHeight || width < matrixWidth) {
            // In this case both output sizes equal the symbol's, so the multiple is 1 and all
            // padding is 0.
            bitMatrix = xi.b_2(matrixWidth, matrixHeight)
            leftPadding = 0
            matrixYOutput = 0
        } else {
            bitMatrix = xi.b_2(width, height)
            matrixYOutput = topPadding
        }

        // Clearing the array first leaves every module not written below unset.
        bitMatrix.d.fill(0)

        // copy bytes directly into bitmatrix
        for (rowInput in 0 until matrixHeight) {
            var outputX = leftPadding
            for (columnInput in 0 until matrixWidth) {
                if (bitMatrixWithQuietZone.a(columnInput, rowInput) == 1) {
                    // Each source module equal to 1 is passed to bitMatrix.e at its scaled
                    // position, with width and height both equal to multiple.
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
