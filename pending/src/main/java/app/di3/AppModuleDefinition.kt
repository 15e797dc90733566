package app.di3

import app.beagle2.BeagleDependencies
import app.di.ModuleDsl
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import events.EventBus
import logging.Logger
import di.BeanDefinition
import di.LaunchOptions
import di.ProviderKind
import modules.KoinModule
import qualifiers.NamedQualifier

/**
 * Registers app-wide providers. Each bean is keyed by its type plus an optional name.
 */
val AppModuleDefinition: KoinModule.() -> Unit = {
    declare(BeanDefinition(type = BeagleDependencies::class).apply {
        definition = MemoryCacheDefinition
        kind = ProviderKind.Single
    }, LaunchOptions(false, false))
    declare(BeanDefinition(qualifier = NamedQualifier("beagleUrl"), type = String::class).apply {
        definition = BeagleUrlDefinition
        kind = ProviderKind.Single
    }, LaunchOptions(false, false))
    declare(BeanDefinition(qualifier = NamedQualifier("chatBotHelpKey"), type = String::class).apply {
        definition = ChatbotUrlDefinition
        kind = ProviderKind.Single
    }, LaunchOptions(false, false))
    declare(BeanDefinition(qualifier = NamedQualifier("chatBotTratoStoreKey"), type = String::class).apply {
        definition = ChatbotStoreUrlDefinition
        kind = ProviderKind.Single
    }, LaunchOptions(false, false))
    declare(BeanDefinition(qualifier = NamedQualifier("base_url"), type = String::class).apply {
        definition = BaseUrlProvider
        kind = ProviderKind.Single
    }, LaunchOptions(false, false))
    declare(BeanDefinition(type = ObjectMapper::class).apply {
        definition = ObjectMapperProvider
        kind = ProviderKind.Single
    }, LaunchOptions(false, false))
    declare(BeanDefinition(type = Logger::class).apply {
        definition = ClockProvider
        kind = ProviderKind.Single
    }, LaunchOptions(false, false))
    declare(BeanDefinition(type = EventBus::class).apply {
        definition = DigitalAccountBaseBinding
        kind = ProviderKind.Single
    }, LaunchOptions(false, false))
    ModuleDsl.factory(false, false, 1, this, BeanDefinition(qualifier = NamedQualifier("rootDir"), type = File::class).apply {
        definition = FragmentNavigator
        kind = ProviderKind.Factory
    })
    ModuleDsl.factory(false, false, 1, this, BeanDefinition(qualifier = NamedQualifier("photoDir"), type = File::class).apply {
        definition = PhotoDirectoryDefinition
        kind = ProviderKind.Factory
    })
}
