package app.di3

// PENDING import app.beagle2.BeagleDependencies
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
// PENDING import events.EventBus
// PENDING import logging.Logger
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Registers app-wide providers. Each bean is keyed by its type plus an optional name.
 */
val AppModuleDefinition: Module.() -> Unit = {
    // PENDING declareDefinition(BeanDefinition(primaryType = BeagleDependencies::class).apply {
        // PENDING definition = MemoryCacheDefinition
        // PENDING kind = Kind.Single
    // PENDING }, Options(false, false))
    // PENDING declareDefinition(BeanDefinition(qualifier = named("beagleUrl"), primaryType = String::class).apply {
        // PENDING definition = BeagleUrlDefinition
        // PENDING kind = Kind.Single
    // PENDING }, Options(false, false))
    // PENDING declareDefinition(BeanDefinition(qualifier = named("chatBotHelpKey"), primaryType = String::class).apply {
        // PENDING definition = ChatbotUrlDefinition
        // PENDING kind = Kind.Single
    // PENDING }, Options(false, false))
    // PENDING declareDefinition(BeanDefinition(qualifier = named("chatBotTratoStoreKey"), primaryType = String::class).apply {
        // PENDING definition = ChatbotStoreUrlDefinition
        // PENDING kind = Kind.Single
    // PENDING }, Options(false, false))
    // PENDING declareDefinition(BeanDefinition(qualifier = named("base_url"), primaryType = String::class).apply {
        // PENDING definition = BaseUrlProvider
        // PENDING kind = Kind.Single
    // PENDING }, Options(false, false))
    // PENDING declareDefinition(BeanDefinition(primaryType = ObjectMapper::class).apply {
        // PENDING definition = ObjectMapperProvider
        // PENDING kind = Kind.Single
    // PENDING }, Options(false, false))
    // PENDING declareDefinition(BeanDefinition(primaryType = Logger::class).apply {
        // PENDING definition = ClockProvider
        // PENDING kind = Kind.Single
    // PENDING }, Options(false, false))
    // PENDING declareDefinition(BeanDefinition(primaryType = EventBus::class).apply {
        // PENDING definition = DigitalAccountBaseBinding
        // PENDING kind = Kind.Single
    // PENDING }, Options(false, false))
    // PENDING declareDefinition(BeanDefinition(qualifier = named("rootDir"), primaryType = File::class).apply {
        // PENDING definition = FragmentNavigator
        // PENDING kind = Kind.Factory
    // PENDING }, Options(false, false))
    // PENDING declareDefinition(BeanDefinition(qualifier = named("photoDir"), primaryType = File::class).apply {
        // PENDING definition = PhotoDirectoryDefinition
        // PENDING kind = Kind.Factory
    // PENDING }, Options(false, false))
}
