package app.di3

import core.ModuleBuilder
import modules.KoinModule

/**
 * Builds the Koin module by running AppModuleDefinition against it.
 */
val appModule: KoinModule = ModuleBuilder.module(false, false, AppModuleDefinition, 3)
