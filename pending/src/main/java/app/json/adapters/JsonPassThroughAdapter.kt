package app.json.adapters

import br.com.zup.beagle.core.BeagleJson
import ij.q_2
import ij.t_2
import ij.y
import im.f_2
import org.json.JSONArray
import org.json.JSONObject
import ui.binding.d_2

@BeagleJson
class JsonPassThroughAdapter(private val adapter: q_2<Any?>) : q_2<Any?>() {
    /**
     * Reading goes to d_2; the wrapped adapter is only used for writing.
     */
    override fun a(reader: t_2): Any? = d_2.c(reader)

    override fun f(writer: y, value: Any?) {
        if (value is JSONObject || value is JSONArray) {
            // org.json values are written to the output as raw JSON
            val jsonString = value.toString()
            f_2().apply { p0(jsonString.toByteArray()) }.let(writer::S)
        } else adapter.f(writer, value)
    }
}
