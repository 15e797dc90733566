/*
 * Stateless singleton listener that does nothing, for dialogs that need a cancel callback.
 */
package app.main

internal object NoOpCancelAction : () -> Unit {
    override fun invoke() {}
}
