package app.json.adapters

import br.com.zup.beagle.core.BeagleJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import ui.binding.readValue

@BeagleJson
class JsonPassThroughAdapter(private val adapter: JsonAdapter<Any?>) : JsonAdapter<Any?>() {
    /**
     * Reading goes to readValue; the wrapped adapter is only used for writing.
     */
    override fun fromJson(reader: JsonReader): Any? = reader.readValue()

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value is JSONObject || value is JSONArray) {
            // org.json values are written to the output as raw JSON
            val jsonString = value.toString()
            Buffer().apply { write(jsonString.toByteArray()) }.let(writer::value)
        } else adapter.toJson(writer, value)
    }
}
