/*
 * A shared no-argument callback whose invocation does nothing at all.
 */
package app.freight.ocr

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
