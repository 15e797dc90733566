/*
 * Registers a Koin factory that returns a new SemiTrailerAdapter per request; the adapter has no
 * dependencies.
 */
package app.di3

import app.onboarding.SemiTrailerAdapter
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val onboardingModule = module {
    factory { SemiTrailerAdapter() }
}
