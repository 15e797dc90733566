package app.di3

import app.beagle2.BeagleDependencies
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import org.greenrobot.eventbus.EventBus
import logging.Logger
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Registers app-wide providers. Each bean is keyed by its type plus an optional name.
 */
val AppModuleDefinition: Module.() -> Unit = {
    declareDefinition(BeanDefinition<Any>(primaryType = BeagleDependencies::class).apply {
        definition = MemoryCacheDefinition
        kind = Kind.Single
    }, Options(false, false))
    declareDefinition(BeanDefinition<Any>(qualifier = named("beagleUrl"), primaryType = String::class).apply {
        definition = BeagleUrlDefinition
        kind = Kind.Single
    }, Options(false, false))
    declareDefinition(BeanDefinition<Any>(qualifier = named("chatBotHelpKey"), primaryType = String::class).apply {
        definition = ChatbotUrlDefinition
        kind = Kind.Single
    }, Options(false, false))
    declareDefinition(BeanDefinition<Any>(qualifier = named("chatBotTratoStoreKey"), primaryType = String::class).apply {
        definition = ChatbotStoreUrlDefinition
        kind = Kind.Single
    }, Options(false, false))
    declareDefinition(BeanDefinition<Any>(qualifier = named("base_url"), primaryType = String::class).apply {
        definition = BaseUrlProvider
        kind = Kind.Single
    }, Options(false, false))
    declareDefinition(BeanDefinition<Any>(primaryType = ObjectMapper::class).apply {
        definition = ObjectMapperProvider
        kind = Kind.Single
    }, Options(false, false))
    declareDefinition(BeanDefinition<Any>(primaryType = Logger::class).apply {
        definition = ClockProvider
        kind = Kind.Single
    }, Options(false, false))
    declareDefinition(BeanDefinition<Any>(primaryType = EventBus::class).apply {
        definition = { EventBus.getDefault() }
        kind = Kind.Single
    }, Options(false, false))
    // PENDING declareDefinition(BeanDefinition<Any>(qualifier = named("rootDir"), primaryType = File::class).apply {
        // PENDING definition = FragmentNavigator
        // PENDING kind = Kind.Factory
    // PENDING }, Options(false, false))
    declareDefinition(BeanDefinition<Any>(qualifier = named("photoDir"), primaryType = File::class).apply {
        definition = PhotoDirectoryDefinition
        kind = Kind.Factory
    }, Options(false, false))
}
