/*
 * Builds a Jackson ObjectMapper set up for Kotlin classes.
 */
package app.di3

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.KotlinModule
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ObjectMapperProvider : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = ObjectMapper().apply {
        // Lets Jackson construct Kotlin classes through their primary constructors.
        registerModule(KotlinModule())
        // Extra JSON fields are skipped rather than raising an error.
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // Dates are written as ISO-8601 text instead of numeric timestamps.
        configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
    }
}
