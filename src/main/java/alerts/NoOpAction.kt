/*
 * Implements () -> Unit with an empty body, so invoking it has no effect.
 */
package alerts

object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
