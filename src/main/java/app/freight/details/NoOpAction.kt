/*
 * Shared callable that does nothing, for places that require a no-argument action.
 */
package app.freight.details

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
