/*
 * Compiles a format string into a chain of MaskState objects and runs text through it. The
 * constructor validates the format, then tokenizes, reorders and merges the tokens. It joins them
 * into one string, and Compiler turns that string into root. extract feeds the caret string's
 * characters into the states one at a time, building the formatted text, the extracted value, the
 * moved caret and an affinity score, and can append characters by autocomplete. isComplete and
 * both slot counters walk the same chain through each state's parent link.
 */
package app.mask

import app.pool.PoolCursor
import com.redmadrobot.inputmask.helper.Compiler
import format.FormatTokenizer
import mask.CaretString
import mask.EmptyNotation
import mask.MaskState
import mask.Notation
import mask.states.EndState
import mask.states.FixedState
import mask.states.FreeState
import mask.states.OptionalState
import mask.states.ValueState

/**
 * Mask is a finite automaton holding several MaskState's
 */
class Mask(format: String, val customNotations: List<EmptyNotation>) {

    companion object {

        val EMPTY: Mask? = null

        @JvmField
        val CACHE: MutableMap<String, Mask> = HashMap()

        @JvmStatic
        fun get(format: String, customNotations: List<EmptyNotation>): Mask {
            // The cache key is the format alone, so a later call with the same format returns the
            // first mask built, whatever notations that call passes.
            return CACHE.getOrPut(format) {
                Mask(format, customNotations)
            }
        }
    }

    val root: MaskState

    init {
        val compiler: Compiler = Compiler(customNotations)
        val tokenizer: FormatTokenizer = FormatTokenizer()
        tokenizer.validate(format)

        // The tokenizer steps run in this order, each on the previous step's output, and root is
        // the state every extract call starts from.
        root = compiler.compile(tokenizer.merge(tokenizer.reorder(tokenizer.tokenize(format))).joinToString(separator = ""), false, false, null)
    }

    /* Execution */

    fun extract(text: CaretString, autocomplete: Boolean): Result {
        var state: MaskState = root;
        val it: PoolCursor = PoolCursor(text)
        var hasNext: Boolean = it.hasRemaining()
        var ch: Char? = it.nextChar()
        var invalidCh: Int = 0
        var extractedValue: String = ""
        var formattedText: String = ""
        // The caret starts where the input caret was and is shifted as characters are inserted or
        // dropped.
        var caretPosition: Int = text.caretPosition

        while(ch !== null) {
            val notation: Notation? = state.transition(ch)
            if(notation !== null) {
                state = notation.state
                formattedText += notation.character ?: ""
                extractedValue += notation.characterSet ?: ""
                // An optional notation consumes the input character and raises affinity by one.
                // Any other matching notation emits its character without reading input, so the
                // same input character is tried again against the next state.
                if(notation.isOptional) {
                    hasNext = it.hasRemaining()
                    ch = it.nextChar()
                    invalidCh += 1
                } else {
                    // The character is inserted without consuming the input one
                    if(hasNext && notation.character !== null) {
                        caretPosition += 1
                    }
                    invalidCh += -1
                }
            } else {
                // With no transition the character is dropped: the caret moves back one if more
                // input remains, and affinity falls by one.
                if(it.hasRemaining()) {
                    caretPosition -= 1
                }
                hasNext = it.hasRemaining()
                ch = it.nextChar()
                invalidCh += -1
            }
        }

        // hasNext is not updated inside this loop, so the loop ends only when the current state
        // offers no notation.
        while(autocomplete && hasNext) {
            val notation: Notation = state.notation() ?: break
            state = notation.state
            formattedText += notation.character ?: ""
            extractedValue += notation.characterSet ?: ""
            if(notation.character !== null) {
                caretPosition += 1
            }
        }

        return Result(
            formattedText = CaretString(formattedText, caretPosition),
            extractedValue = extractedValue,
            affinity = invalidCh,
            complete = isComplete(state = state)
        )
    }

    /* Services */

    fun isComplete(state: MaskState): Boolean {
        // Climbs parent links until a state decides. An end state counts as complete, a value
        // state only if it is open-ended, and a fixed state never does.
        return when {
            state is EndState -> true
            state is ValueState -> state.kind is ValueState.Kind.OpenEnded
            state is FixedState -> false
            else -> isComplete(state = state.requireParent())
        }
    }

    /**
     * Counts fixed, free, value and optional states from root up to the first end state or null.
     */
    fun countSlots(): Int {
        var pntr: MaskState? = root
        var total: Int = 0
        while(pntr !is EndState && pntr !== null) {
            if(pntr is FixedState || pntr is FreeState || pntr is ValueState || pntr is OptionalState) {
                total += 1
            }
            pntr = pntr.parent
        }
        return total
    }

    /**
     * Same walk as countSlots, but free states are not counted.
     */
    fun countVariableSlots(): Int {
        var pntr: MaskState? = root
        var total: Int = 0
        while(pntr !is EndState && pntr !== null) {
            if(pntr is FixedState || pntr is ValueState || pntr is OptionalState) {
                total += 1
            }
            pntr = pntr.parent
        }
        return total
    }

    /* Results */

    data class Result(val formattedText: CaretString, val extractedValue: String, val affinity: Int, val complete: Boolean)
}
