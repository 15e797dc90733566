/*
 * Turns outgoing Retrofit request values into JSON bodies: convert serializes each value to bytes
 * with the supplied Jackson writer and tags them with one shared UTF-8 JSON media type.
 */
package app.http.json

import com.fasterxml.jackson.databind.ObjectWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class JacksonRequestBodyConverter<T>(
    val writer: ObjectWriter
) : Converter<T, RequestBody> {
    companion object {
        @JvmField
        val mediaType: MediaType = "application/json; charset=UTF-8".toMediaType()
    }

    override fun convert(value: T): RequestBody {
        return writer.writeValueAsBytes(value).toRequestBody(mediaType)
    }
}
