/*
 * Forwards Beagle SDK log messages to the app logger, tagged BeagleSdk and prefixed with their
 * level. Both error overloads go through info2, while info and warning messages go through warn.
 */
package br.com.dalderia.presentation.beagle.config

import br.com.zup.beagle.android.logger.BeagleLogger
import logging.Logger
import org.koin.core.KoinComponent
import org.koin.core.inject

class BeagleLog : BeagleLogger, KoinComponent {

    private val appLog: Logger by inject()

    override fun error(message: String) {
        appLog.info2("BeagleSdk", "Beagle error: $message")
    }

    override fun error(message: String, throwable: Throwable) {
        // Only the throwable's message is logged, not its stack trace, so a throwable with no
        // message prints as null.
        appLog.info2("BeagleSdk", "Beagle error: $message - trace: ${throwable.message}")
    }

    override fun info(message: String) {
        appLog.warn("BeagleSdk", message = "Beagle info: $message")
    }

    override fun warning(message: String) {
        appLog.warn("BeagleSdk", message = "Beagle warning: $message")
    }

    companion object {
        private const val LOG: String = "BeagleSdk"
    }
}
