/*
 * Exposes AppModuleDefinition's bindings as the Koin module appModule.
 */
package app.di3

import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module(false, false, AppModuleDefinition)
