// Stand-in for the format compiler of the input-mask library (com.redmadrobot:input-mask-android,
// not served), written from its caller app/mask/Mask.kt: it turns a mask format such as
// "[00000]-[000]" into the chain of mask states that Mask walks.
package com.redmadrobot.inputmask.helper

import mask.EmptyNotation
import mask.MaskState
import mask.states.EndState
import mask.states.FixedState
import mask.states.FreeState
import mask.states.OptionalState
import mask.states.ValueState

/**
 * Format syntax: "[...]" holds value characters (0 digit, 9 optional digit, A letter, a optional
 * letter, _ letter or digit, - optional letter or digit, … more of the previous kind), "{...}"
 * fixed characters that are part of the value, anything else is inserted text; "\" escapes.
 */
class Compiler(private val customNotations: List<EmptyNotation>) {

    class FormatError(message: String) : IllegalArgumentException(message)

    fun compile(formatString: String, valuable: Boolean, fixed: Boolean, lastCharacter: Char?): MaskState {
        if (formatString.isEmpty()) return EndState()
        val ch = formatString[0]
        val rest = formatString.substring(1)
        val escaped = lastCharacter == '\\'
        if (!escaped) {
            when (ch) {
                '[' -> return compile(rest, true, false, ch)
                '{' -> return compile(rest, false, true, ch)
                ']', '}' -> return compile(rest, false, false, ch)
                '\\' -> return compile(rest, valuable, fixed, ch)
            }
        }
        val next = compile(rest, valuable, fixed, if (escaped) null else ch)
        return when {
            valuable -> valueState(ch, next, lastCharacter)
            fixed -> FixedState(next, ch)
            else -> FreeState(next, ch)
        }
    }

    private fun valueState(ch: Char, next: MaskState, lastCharacter: Char?): MaskState = when (ch) {
        '0' -> ValueState(next, ValueState.Kind.Numeric)
        'A' -> ValueState(next, ValueState.Kind.Literal)
        '_' -> ValueState(next, ValueState.Kind.AlphaNumeric)
        '9' -> OptionalState(next, ValueState.Kind.Numeric)
        'a' -> OptionalState(next, ValueState.Kind.Literal)
        '-' -> OptionalState(next, ValueState.Kind.AlphaNumeric)
        '…' -> ValueState(next, ValueState.Kind.OpenEnded(kindOf(lastCharacter)))
        else -> {
            val notation = customNotations.firstOrNull { it.character == ch }
                ?: throw FormatError("Unknown value character '$ch'")
            val kind = ValueState.Kind.Custom(ch, notation.characterSet)
            if (notation.isOptional) OptionalState(next, kind) else ValueState(next, kind)
        }
    }

    private fun kindOf(character: Char?): ValueState.Kind = when (character) {
        '0', '9' -> ValueState.Kind.Numeric
        'A', 'a' -> ValueState.Kind.Literal
        '_', '-', '[' -> ValueState.Kind.AlphaNumeric
        else -> customNotations.firstOrNull { it.character == character }
            ?.let { ValueState.Kind.Custom(it.character, it.characterSet) }
            ?: throw FormatError("'…' follows no value character")
    }
}
