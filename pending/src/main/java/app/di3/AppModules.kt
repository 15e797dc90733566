package app.di3

import ke.fa_2

/** Module holding every application definition declared in [ModuleDefinition]. */
val appModule = fa_2.i(false, false, ModuleDefinition, 3)
