/*
 * Declares a runner that is handed a success callback and an exception-taking failure callback.
 */
package app.contact

interface CallbackRunner {

    fun execute(success: () -> Unit, failure: (Exception) -> Unit)
}
