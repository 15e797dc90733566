/*
 * Turns a value read from reader.k0() into a ya.a_2 variant and writes those variants back out. A
 * true boolean reads as b_2(), false as a_3, and a map as b_2 carrying ActionAnalyticsProperties
 * built from its "attributes" and "additionalEntries" keys. Any other value reads as null. Writing
 * mirrors this: a_3 goes out as false, b_2 with a null a() as true, and otherwise both keys are
 * written.
 */
package app.json.adapters

import br.com.zup.beagle.newanalytics.ActionAnalyticsProperties
import ij.q_2
import ij.t_2
import ij.y

class ActionPropertiesAdapter : q_2<Any?>() {

    override fun a(reader: t_2): Any? {
        val obj: Any? = reader.k0()

        return when (obj) {
            is Boolean -> if (obj) {
                ya.a_2.b_2()
            } else {
                ya.a_2.a_3()
            }
            is Map<*, *> -> obj.run {
                val key = "attributes"
                val attributes =
                    if (contains(key)) get(key) as List<Pair<String, Any?>>?
                    else null

                val additionalEntries =
                    if (contains("additionalEntries"))
                        get("additionalEntries") as Map<String, Any?>?
                    else null

                val properties = ActionAnalyticsProperties(
                    attributes,
                    additionalEntries
                )
                ya.a_2.b_2(properties)
            }
            else -> null
        }
    }

    override fun f(writer: y, value: Any?) {
        // Null is handled before the cast below, so it never reaches the when.
        if (value == null) {
            writer.J()
            return
        }

        (value as ya.a_2).run {
            when (this) {
                is ya.a_2.a_3 ->
                    ba.a_2.a().a(Boolean::class.java).f(writer, false)
                is ya.a_2.b_2 -> if (this.a() == null) {
                    ba.a_2.a().a(Boolean::class.java).f(writer, true)
                } else {
                    writer.c()

                    writer.I("attributes")
                    ba.a_2.a().a(List::class.java)
                        .f(writer, (this.a() as ActionAnalyticsProperties).b())

                    writer.I("additionalEntries")
                    ba.a_2.a().a(Map::class.java)
                        .f(writer, (this.a() as ActionAnalyticsProperties).a())

                    writer.z()
                }
            }
        }
    }
}
