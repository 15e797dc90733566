package app.http.json

import com.fasterxml.jackson.databind.ObjectReader
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reads each body as JSON with a reader bound to the declared type; the body is closed afterwards.
 */
class JacksonResponseBodyConverter<T>(val reader: ObjectReader) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = value.use { reader.readValue(it.charStream()) }
}
