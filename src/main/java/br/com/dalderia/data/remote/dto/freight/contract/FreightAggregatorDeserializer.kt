/*
 * Reads a JSON array into a FreightAggregatorIdValueItems list of strings, accepting elements that
 * are plain values or objects with a display_name field, and keeps array order.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.node.ArrayNode

class FreightAggregatorDeserializer : StdDeserializer<FreightAggregatorDto.Response.FreightAggregatorIdValueItems>(
    FreightAggregatorDto.Response.FreightAggregatorIdValueItems::class.java
) {
    companion object {
        private const val KEY_DISPLAY_NAME = "display_name"
    }

    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext
    ): FreightAggregatorDto.Response.FreightAggregatorIdValueItems {
        val node: ArrayNode = p.readValueAsTree()
        val list = mutableListOf<String>()
        for (n in node) {
            // An object element contributes its display_name text and any other element its
            // asText, so ["A", {"display_name":"B"}] yields [A, B].
            list.add(
                n.let { if (it.isObject) it.get(KEY_DISPLAY_NAME).asText() else it.asText() }
            )
        }
        return FreightAggregatorDto.Response.FreightAggregatorIdValueItems(list)
    }

}
