package app.di3

import org.koin.dsl.module

/** Module holding every application definition declared in [ModuleDefinition]. */
val dataModule = module(false, false, ModuleDefinition)
