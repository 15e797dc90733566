/*
 * Another id-switched mapper: apply converts a paged FAQ DTO, a geo-tag entity, a place-detail
 * result, a stored notification entity or a terminal DTO by the constructor id, and for any other
 * id reads one long from a Cursor. b parses a JSON object with filename and Base64 contents into a
 * bh.f_2 and, like the no-op a and e and onFirstOnStart, ignores the id. Callers choose a branch
 * by using a companion instance.
 */
package app.repository2

import android.app.Activity
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import app.geotag.db.GeoTagEntity
import app.notification3.NotificationEntity
import app.util2.AppUtils
import br.com.dalderia.data.remote.dto.PagingDto
import br.com.dalderia.data.remote.dto.TerminalDto
import br.com.dalderia.data.remote.dto.faq.FaqQuestionDto
import br.com.dalderia.data.remote.dto.mechanical.PlaceDetailDto
import br.com.dalderia.data.remote.dto.mechanical.ResultDto
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.domain.model.notification.NotificationType
import com.uxcam.internals.ab_2
import com.uxcam.internals.ae_2
import java.io.IOException
import java.util.Date

class DataMapper(private val `$id`: Int) :
    rk.f_2<Any?, Any?>,
    rk.e_2<Throwable?>, dd.m_2.b_2<Any?, Any?>, th.a_2.a_3<Any?>, ch.a_2.a_3<Any?>, ae_2.aa_2 {
    @Suppress("UNCHECKED_CAST")
    override fun apply(n: Any?): Any? {
        when (`$id`) {
            0 -> {
                // Unchecked cast, so elements are checked only when toFaqQuestion runs; null
                // totals become 0, so the page still builds.
                val pagingDto = n as PagingDto<FaqQuestionDto.Response>
                return Paging(
                    pagingDto.content.map { question ->
                        question.toFaqQuestion()
                    },
                    pagingDto.totalPages ?: 0,
                    pagingDto.totalElements ?: 0
                )
            }

            1 -> {
                val geoTagEntity = n as GeoTagEntity
                return geoTagEntity.toGeoTag()
            }

            2 -> {
                val resultDto = n as ResultDto<*>
                // A result that is not a PlaceDetailDto.Response throws ClassCastException at this
                // inner cast.
                return (resultDto.result as PlaceDetailDto.Response).toPlaceDetail()
            }

            3 -> {
                val notificationEntity = n as NotificationEntity

                val ids = notificationEntity.id.toString()
                val title = notificationEntity.title
                val description = notificationEntity.description
                val type = notificationEntity.type
                val reference = notificationEntity.reference
                val userId = notificationEntity.userId
                // Stored times are epoch milliseconds turned into a Date and then formatted with
                // DATE_PATTERN.
                val deliveryAt =
                    AppUtils.formatDate(Date(notificationEntity.deliveryAt), DATE_PATTERN, false)
                val expiresAt =
                    AppUtils.formatDate(Date(notificationEntity.expiresAt), DATE_PATTERN, false)
                // parseBoolean gives true only for "true" in any letter case; null or any other
                // text gives false.
                val read = java.lang.Boolean.parseBoolean(notificationEntity.read)

                val identifies = ids
                val titles = title
                val descriptions = description
                // A stored type that is not exactly a NotificationType constant name makes valueOf
                // throw IllegalArgumentException, failing the whole mapping.
                val types = NotificationType.valueOf(type)
                val references: String? = reference
                val userIds: String? = userId
                val deliveryAts = deliveryAt
                val expiresAts = expiresAt
                val reads = read
                return Notification(
                    identifies,
                    titles,
                    descriptions,
                    types,
                    references,
                    userIds,
                    deliveryAts,
                    expiresAts,
                    reads
                )
            }

            4 -> {
                val response = n as TerminalDto.Response
                return response.toTerminal()
            }

            else -> {
                // Reached by id 5 and every id above 4; an empty cursor gives 0L.
                val cursor = n as Cursor
                return if (cursor.moveToNext()) {
                    cursor.getLong(0)
                } else {
                    0L
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun b(jsonReader: JsonReader): Any? {
        // Both start null so the check after endObject can name missing keys; unknown keys are
        // skipped and a repeated key keeps its last value.
        var filename: String? = null
        var contents: ByteArray? = null
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            if (nextName == "filename") {
                filename = jsonReader.nextString()
                if (filename == null) {
                    throw NullPointerException("Null filename")
                }
            } else if (nextName == "contents") {
                // Decoded with NO_WRAP; invalid Base64 throws IllegalArgumentException.
                contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP)
                if (contents == null) {
                    throw NullPointerException("Null contents")
                }
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        // Example: an object with only "filename" fails with "Missing required properties:
        // contents"; with neither key the list reads " filename contents".
        var missing = ""
        if (filename == null) {
            missing += " filename"
        }
        if (contents == null) {
            missing += " contents"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return bh.f_2(
            filename, contents, null
        )
    }

    override fun a(provider: th.b_2<Any?>?) {}

    override fun e(throwable: Throwable?) {}
    /**
     * Forwards the activity to ab_2.d on every instance, whatever its id.
     */
    override fun onFirstOnStart(activity: Activity?) {
        ab_2.d(activity)
    }

    /**
     * The number, not the name, picks the apply branch: PLACE_DETAIL maps a GeoTagEntity,
     * NOTIFICATION a place result, TERMINAL_MAPPER a NotificationEntity, LONG_CURSOR a
     * TerminalDto, and ids 5 upward read a Cursor.
     */
    companion object {
        /**
         * No zone or fraction part, so formatted dates have whole-second precision.
         */
        private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
        val PAGING_FAQ = DataMapper(0)
        val PLACE_DETAIL = DataMapper(1)
        val NOTIFICATION = DataMapper(2)
        val TERMINAL_MAPPER = DataMapper(3)
        val LONG_CURSOR = DataMapper(4)
        val ATTACHMENT_MAPPER = DataMapper(5)
        val NO_OP_U = DataMapper(7)
        val NO_OP_V = DataMapper(8)
        val CURSOR_LONG_W = DataMapper(9)
        val CURSOR_LONG_X = DataMapper(10)
    }
}
