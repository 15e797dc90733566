// Stand-in for the mask states of the input-mask library (com.redmadrobot:input-mask-android, not
// served), written from app/mask/Mask.kt and the in-tree mask.MaskState / mask.Notation: each state
// takes one input character and says what is written, what is kept as value and whether the input
// character was used (Notation.isOptional).
package mask.states

import mask.MaskState
import mask.Notation

/** The end of the mask: takes nothing more. */
class EndState : MaskState(null) {
    override fun transition(input: Char): Notation? = null
    override fun toString(): String = "EOL"
}

/** A character of a "{...}" block: always written and part of the value. */
class FixedState(parent: MaskState, val ownCharacter: Char) : MaskState(parent) {
    override fun transition(input: Char): Notation =
        Notation(requireParent(), ownCharacter, input == ownCharacter, ownCharacter)

    override fun notation(): Notation = Notation(requireParent(), ownCharacter, false, ownCharacter)

    override fun toString(): String = "{$ownCharacter} -> $parent"
}

/** A character outside the blocks: written but not part of the value. */
class FreeState(parent: MaskState, val ownCharacter: Char) : MaskState(parent) {
    override fun transition(input: Char): Notation =
        Notation(requireParent(), ownCharacter, input == ownCharacter, null)

    override fun notation(): Notation = Notation(requireParent(), ownCharacter, false, null)

    override fun toString(): String = "$ownCharacter -> $parent"
}

/** A mandatory value character; an open-ended one keeps taking characters of its kind. */
class ValueState(parent: MaskState, val kind: Kind) : MaskState(parent) {

    sealed class Kind {
        abstract fun accepts(character: Char): Boolean

        object Numeric : Kind() {
            override fun accepts(character: Char) = character.isDigit()
        }

        object Literal : Kind() {
            override fun accepts(character: Char) = character.isLetter()
        }

        object AlphaNumeric : Kind() {
            override fun accepts(character: Char) = character.isLetterOrDigit()
        }

        class Custom(val character: Char, val characterSet: Char?) : Kind() {
            override fun accepts(character: Char) = character == characterSet
        }

        class OpenEnded(val inheritedKind: Kind) : Kind() {
            override fun accepts(character: Char) = inheritedKind.accepts(character)
        }
    }

    override fun transition(input: Char): Notation? {
        if (!kind.accepts(input)) return null
        return Notation(if (kind is Kind.OpenEnded) this else requireParent(), input, true, input)
    }

    override fun toString(): String = "[$kind] -> $parent"
}

/** An optional value character: skipped when the input doesn't fit. */
class OptionalState(parent: MaskState, val kind: ValueState.Kind) : MaskState(parent) {
    override fun transition(input: Char): Notation =
        if (kind.accepts(input)) Notation(requireParent(), input, true, input)
        else Notation(requireParent(), null, false, null)

    override fun notation(): Notation = Notation(requireParent(), null, false, null)

    override fun toString(): String = "[$kind?] -> $parent"
}
