/*
 * Base node of a mask state chain, in which each state links to an optional parent.
 */
package mask

abstract class MaskState(val parent: MaskState?) {

    abstract fun transition(input: Char): Notation?

    open fun notation(): Notation? = null

    open fun requireParent(): MaskState = parent ?: throw NullPointerException()

    abstract override fun toString(): String
}
