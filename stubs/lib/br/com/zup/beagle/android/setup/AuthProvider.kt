// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.setup

/**
 * The set-up's authProvider (app.beagle2.BeagleDependencies); the app gives none and nothing
 * calls it.
 */
interface AuthProvider
