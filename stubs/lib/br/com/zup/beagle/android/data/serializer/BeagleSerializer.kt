// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.data.serializer

import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.context.getExpressions
import br.com.zup.beagle.android.context.hasExpression
import br.com.zup.beagle.android.context.tokenizer.TokenParser
import br.com.zup.beagle.android.exception.BeagleException
import br.com.zup.beagle.android.setup.BeagleEnvironment
import br.com.zup.beagle.android.widget.WidgetView
import br.com.zup.beagle.core.ServerDrivenComponent
import br.com.zup.beagle.widget.Widget
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.cfg.ConstructorDetector
import com.fasterxml.jackson.databind.deser.ContextualDeserializer
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * Builds widgets and actions from the server's JSON. Each object whose declared type is a
 * widget or an action names its class in "_type" (the class's simple name, see
 * BeagleEnvironment); its other keys are the class's constructor parameters, by name (an
 * omitted parameter takes its default or null). A string holding "@{" fills a Bind as an
 * expression, any other value as a Bind.Value; enums are given by name; other objects (a
 * ClickEvent, an IconData ...) by their constructor parameters.
 *
 *     {"_type": "ScrollView", "children": [
 *         {"_type": "TextWidget", "text": "Hi @{global.userName}", "onPress": [
 *             {"_type": "OpenPhoneCallAction", "phoneNumber": "0800"}]}]}
 */
object BeagleSerializer {
    const val TYPE_KEY = "_type"

    val mapper: ObjectMapper = jacksonObjectMapper()
        // A class with one constructor parameter (IconWidget(iconData)) is read from its keys too.
        .setConstructorDetector(ConstructorDetector.USE_PROPERTIES_BASED)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .registerModule(SimpleModule("beagle").apply {
            addDeserializer(ServerDrivenComponent::class.java, TypedDeserializer(ServerDrivenComponent::class.java) { BeagleEnvironment.components })
            addDeserializer(Widget::class.java, TypedDeserializer(Widget::class.java) { BeagleEnvironment.components })
            addDeserializer(WidgetView::class.java, TypedDeserializer(WidgetView::class.java) { BeagleEnvironment.components })
            addDeserializer(Action::class.java, TypedDeserializer(Action::class.java) { BeagleEnvironment.actions })
            @Suppress("UNCHECKED_CAST")
            addDeserializer(Bind::class.java as Class<Bind<*>>, BindDeserializer())
        })

    fun deserializeComponent(json: String): ServerDrivenComponent = read(json, ServerDrivenComponent::class.java)

    fun deserializeAction(json: String): Action = read(json, Action::class.java)

    /**
     * An object as the maps and lists of its JSON, or null when it gives none.
     */
    internal fun toTree(value: Any): Any? = try {
        mapper.convertValue(value, Any::class.java)
    } catch (e: IllegalArgumentException) {
        null
    }

    private fun <T> read(json: String, type: Class<T>): T = try {
        mapper.readValue(json, type)
    } catch (e: Exception) {
        throw BeagleException("Cannot read the server-driven JSON: ${e.message}", e)
    }

    private class TypedDeserializer<T>(
        private val baseType: Class<T>,
        private val registry: () -> Map<String, Class<*>>
    ) : StdDeserializer<T>(baseType) {
        override fun deserialize(parser: JsonParser, context: DeserializationContext): T {
            val node: JsonNode = parser.codec.readTree(parser)
            val name = node.get(TYPE_KEY)?.asText()
                ?: throw BeagleException("A ${baseType.simpleName} needs \"$TYPE_KEY\": $node")
            val type = registry()[name]?.takeIf { baseType.isAssignableFrom(it) }
                ?: throw BeagleException("No ${baseType.simpleName} is registered as \"$name\"")
            val fields = (node as ObjectNode).deepCopy().apply { remove(TYPE_KEY) }
            return baseType.cast(parser.codec.treeToValue(fields, type))
        }
    }

    private class BindDeserializer(private val valueType: JavaType? = null) :
        StdDeserializer<Bind<*>>(Bind::class.java), ContextualDeserializer {

        override fun createContextual(context: DeserializationContext, property: BeanProperty?): JsonDeserializer<*> {
            val bindType = property?.type ?: context.contextualType
            return BindDeserializer(bindType?.containedTypeOrUnknown(0))
        }

        override fun deserialize(parser: JsonParser, context: DeserializationContext): Bind<*> {
            val type = valueType ?: context.typeFactory.constructType(Any::class.java)
            val node: JsonNode = parser.codec.readTree(parser)
            if (node.isTextual && node.textValue().hasExpression()) {
                val text = node.textValue()
                val parser = TokenParser()
                return Bind.Expression(text.getExpressions().map { parser.parse(it) }, text, type.rawClass)
            }
            val treeParser = node.traverse(parser.codec).also { it.nextToken() }
            return Bind.Value(context.readValue<Any?>(treeParser, type))
        }
    }
}
