/*
 * Bundles many unrelated conversions into one class that implements several single-method
 * interfaces, choosing behavior by the integer `$id` fixed at construction. Only apply reads the
 * id: 0 to 5 turn response DTOs into domain values, 7 and 8 read a TextInputLayout's top, 9 to 11
 * consume a Cursor, and every other id encodes a report as UTF-8 bytes. c, b and e behave the same
 * on every instance, so callers pick a behavior only by choosing a companion instance.
 */
package app.repository2

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import br.com.dalderia.data.remote.dto.PagingDto
import br.com.dalderia.data.remote.dto.PasswordTokenSmsDto
import br.com.dalderia.data.remote.dto.QueuePositionDto
import br.com.dalderia.data.remote.dto.TraderGroupDto
import br.com.dalderia.data.remote.dto.journey.JourneyDelayDto
import br.com.dalderia.data.remote.dto.mechanical.review.MechanicalReviewIntentDto
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException
import java.nio.charset.Charset

class AppMapper : rk.f_2<Any?, Any?>, rk.e_2<Throwable?>, dd.m_2.b_2<Any?, Any?>,
    ai.g_2.a_2<Any?>, ch.a_2.a_3<Any?>, tc.e_2<Any?, Any?> {
    /**
     * Never changes after construction, so each instance always takes one branch of apply; that
     * branch's cast throws ClassCastException when it is given another argument type.
     */
    private val `$id`: Int

    constructor(`$id`: Int) {
        this.`$id` = `$id`
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(paramA: Any?): Any? {
        when (`$id`) {
            0 -> {
                val pagingDto = paramA as PagingDto<*>
                return pagingDto.content
            }
            1 -> {
                val responseJourney = paramA as JourneyDelayDto.Response
                return responseJourney.toJourneyDelay()
            }
            2 -> {
                val responseReviewIntent = paramA as MechanicalReviewIntentDto.Response
                return responseReviewIntent.toMechanicalPendingReview()
            }
            3 -> {
                // The cast is unchecked, so a page of another element type only fails when the
                // lambda passes an element to toTraderGroup; empty content gives an empty list.
                val pagingDtoList = paramA as PagingDto<TraderGroupDto.Response>
                return pagingDtoList.content.map {
                    it.toTraderGroup()
                }
            }
            4 -> {
                val queuePositionDtoResponse = paramA as QueuePositionDto.Response
                return queuePositionDtoResponse.toQueuePosition()
            }
            5 -> {
                val responsePassword = paramA as PasswordTokenSmsDto.Response
                return responsePassword.toPasswordTokenSms()
            }
            7 -> {
                // Ids 7 and 8 share this body: the view's top edge relative to its parent, boxed
                // as an Int.
                return (paramA as TextInputLayout).getTop()
            }
            8 -> {
                return (paramA as TextInputLayout).getTop()
            }
            9 -> {
                // Reads the transport contexts (backend name, priority, extras) from the cursor
                val cursor = paramA as Cursor
                val result = ArrayList<Any?>()
                // Reads from the cursor's current position onward; an empty cursor yields an empty
                // list.
                while (cursor.moveToNext()) {
                    val builder = wc.q_2.a()
                    // Columns are read by index in the order selected by ListMapper's
                    // transport-context query; column 0 is not used here.
                    builder.b(cursor.getString(1))
                    builder.c(gd.a_2.b(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // A NULL extras column stays null; text that is not valid Base64 makes
                    // Base64.decode throw IllegalArgumentException.
                    val extrasBytes = if (extras == null) null else Base64.decode(
                        extras,
                        Base64.DEFAULT
                    )
                    val extrasBuilder = builder as wc.i_2.b_2
                    extrasBuilder.b = extrasBytes
                    result.add(extrasBuilder.a())
                }
                return result
            }
            10 -> {
                val cursor = paramA as Cursor
                // Only the first column of the first row counts; an empty cursor returns null,
                // whereas DataMapper's cursor branch returns 0L.
                return if (cursor.moveToNext()) {
                    cursor.getLong(0)
                } else {
                    null
                }
            }
            11 -> {
                // Concatenates all blob chunks of the cursor into one array
                val cursor = paramA as Cursor
                val fileChunks = ArrayList<ByteArray>()
                var total = 0
                while (cursor.moveToNext()) {
                    val chunkData = cursor.getBlob(0)
                    fileChunks.add(chunkData)
                    total += chunkData.size
                }

                // Example: chunks of 3, 5 and 2 bytes give total 10 and are copied at offsets 0, 3
                // and 8 in row order; a cursor with no rows gives an empty array.
                val completeFile = ByteArray(total)
                var pastPoint = 0
                for (indexChunk in fileChunks.indices) {
                    val aChunk = fileChunks[indexChunk]
                    System.arraycopy(aChunk, 0, completeFile, pastPoint, aChunk.size)
                    pastPoint += aChunk.size
                }
                return completeFile
            }
            else -> {
                // Reached by id 6, by 12 and above, and by any other unlisted id.
                val report = paramA as bh.a0_2
                return fh.a_2.b.h(report).toByteArray(Charset.forName("UTF-8"))
            }
        }
    }

    /**
     * Checks run in a fixed order, so a device with both television and watch features gives "tv";
     * automotive needs API 23 and embedded API 26, and no match gives the empty string rather than
     * null.
     */
    override fun c(paramA: Any?): String {
        val context = paramA as Context
        val sdkVersion = Build.VERSION.SDK_INT
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv" else if (context.packageManager.hasSystemFeature(
                "android.hardware.type.watch"
            )
        ) "watch" else if (sdkVersion >= Build.VERSION_CODES.M && context.packageManager.hasSystemFeature(
                "android.hardware.type.automotive"
            )
        ) "auto" else if (sdkVersion >= Build.VERSION_CODES.O && context.packageManager.hasSystemFeature(
                "android.hardware.type.embedded"
            )
        ) "embedded" else ""
    }

    @Throws(IOException::class)
    override fun b(jsonReader: JsonReader?): Any? {
        return ch.a_2.a(jsonReader)
    }

    /**
     * Throwables passed here are discarded.
     */
    override fun e(throwable: Throwable?) {}

    /**
     * The number passed, not the name, picks the branch: instances 6, 12, 13 and 14 all reach
     * apply's report-encoding default.
     */
    companion object {
        val PAGING_CONTENT = AppMapper(0)
        val JOURNEY_DELAY = AppMapper(1)
        val MECHANICAL_PENDING_REVIEW = AppMapper(2)
        val PAGING_TRADER_GROUPS = AppMapper(3)
        val QUEUE_POSITION = AppMapper(4)
        val PASSWORD_TOKEN_SMS = AppMapper(5)
        val NOTIFICATIONS_SQL = AppMapper(6)
        val TEXT_INPUT_TOP_TRAILER = AppMapper(7)
        val TEXT_INPUT_TOP_USER_DATA = AppMapper(8)
        val NOTIFICATION_CURSOR = AppMapper(9)
        val BLOCK_PREFIX_ARRAY = AppMapper(10)
        val BLOCK_CONCAT = AppMapper(11)
        val DEFAULT_ENTITY_BYTES = AppMapper(12)
        val NO_OP_PARAM_B = AppMapper(13)
        val NO_OP_PARAM_C = AppMapper(14)
    }
}
