/*
 * Converts Kotlin Pair values to and from a JSON object with "first" and "second" keys. The
 * factory accepts only parameterized Pair types and looks up one adapter per type argument.
 * Reading loads the whole object through readObject, then passes each field to its adapter: nested
 * arrays and objects go back through their JSON text, and other values go through fromJsonValue.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONArray
import org.json.JSONObject
import ui.binding.readObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object PairJsonAdapterFactory : JsonAdapter.Factory {

	override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
		// A raw Pair without type arguments is left to other factories.
		if (type !is ParameterizedType) return null
		if (Pair::class.java != type.rawType ) return null

		val firstAdapter  = moshi.adapter<Any?>(type.actualTypeArguments[0])!!
		val secondAdapter = moshi.adapter<Any?>(type.actualTypeArguments[1])!!

		return PairJsonAdapter (firstAdapter, secondAdapter)
	}

	class PairJsonAdapter constructor(private val firstAdapter: JsonAdapter<Any?>, private val secondAdapter: JsonAdapter<Any?>) : JsonAdapter<Pair<*, *>>() {
		override fun fromJson(reader: JsonReader): Pair<*, *>? {
			val jsonObject = reader.readObject()

			val f = jsonObject.get("first")
			val s = jsonObject.get("second")

			val first  = adaptJsonValue (f, firstAdapter)
			val second = adaptJsonValue (s, secondAdapter)

			return Pair (first, second)
		}
		override fun toJson(writer: JsonWriter, any: Pair<*, *>?) {
			val pair = any as Pair<Any, Any>?
			writer.beginObject()
			writer.name("first")
			firstAdapter.toJson(writer, pair?.first)
			writer.name("second")
			secondAdapter.toJson(writer, pair?.second)
			writer.endObject()
		}

		/**
		 * The trailing `!!` throws when an adapter decodes to null.
		 */
		fun adaptJsonValue (any: Any, adapter: JsonAdapter<Any?>) = when (any) {
			is JSONArray -> adapter.fromJson(any.toString())
			is JSONObject -> adapter.fromJson(any.toString())
			else -> adapter.fromJsonValue(any)
		}!!
	}
}
