package app.mechanical.placesearch

import br.com.dalderia.domain.exception.DefaultException

/**
 * Handles a failed prediction search by printing the error's stack trace and nothing more.
 */
internal object StackTraceLogger : Function1<DefaultException, Unit> {

    override fun invoke(error: DefaultException) {
        error.printStackTrace()
    }
}
