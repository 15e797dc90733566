// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.annotation

/**
 * Marks an action the server may name; the app lists the marked classes in its set-up
 * (app.cache.MemoryCache), since nothing generates that list here.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RegisterAction(val name: String = "")
