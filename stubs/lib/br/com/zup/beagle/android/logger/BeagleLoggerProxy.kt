// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.logger

import br.com.zup.beagle.android.setup.BeagleEnvironment

/**
 * Logs through the app's logger, and only when the app's config turns logging on.
 */
object BeagleLoggerProxy {
    private val logger: BeagleLogger?
        get() = BeagleEnvironment.sdkOrNull?.takeIf { it.config.isLoggingEnabled }?.eventListener

    fun warning(message: String) {
        logger?.warning(message)
    }

    fun error(message: String, throwable: Throwable) {
        logger?.error(message, throwable)
    }

    fun info(message: String) {
        logger?.info(message)
    }
}
