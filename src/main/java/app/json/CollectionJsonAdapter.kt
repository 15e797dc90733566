/*
 * Reads a JSON array into an ArrayList by decoding each element with the element adapter, and
 * writes any collection back as a JSON array the same way. The nested factory matches ArrayList
 * types, fetches the element type's adapter from the registry and wraps the result in nullSafe, so
 * a JSON null never reaches fromJson or toJson.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

abstract class CollectionJsonAdapter<C : Collection<T>, T>(private val elementAdapter: JsonAdapter<T>) : JsonAdapter<C>() {

	override fun fromJson (reader: JsonReader) : C {
		val result = ArrayList<T> ()

		reader.beginArray()
		while (reader.hasNext()) {
			// The `!!` makes an array holding null, such as [1,null], throw here.
			val element = elementAdapter.fromJson(reader)!!
			result.add(element)
		}
		reader.endArray()

		return result as C
	}

	override fun toJson(writer: JsonWriter, value: C?) {
		writer.beginArray()
		for (element in value!!) {
			elementAdapter.toJson(writer, element)
		}
		writer.endArray()
	}

	override fun toString(): String {
		return "$elementAdapter.collection()"
	}

	companion object

	// Supplies adapters for ArrayList types, built from the element type's adapter.
	object CollectionJsonAdapterFactory : JsonAdapter.Factory {

		override fun create(type: Type?, annotations: MutableSet<out Annotation>?, registry: Moshi?): JsonAdapter<*>? {
			// Only the exact raw type ArrayList matches; returning null lets Moshi try other
			// factories.
			if (Types.getRawType(type) == ArrayList::class.java) {

				val s = registry!!.adapter<Any?>(Types.collectionElementType(type!!, Collection::class.java))
				return ObjectCollectionJsonAdapter(s, s).nullSafe()
			}
			return null
		}
	}
}
