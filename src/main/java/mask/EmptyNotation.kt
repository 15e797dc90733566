package mask

/**
 * Notation without a character, character set or optional flag.
 */
data class EmptyNotation(val character: Char = 0.toChar(), val characterSet: Char? = null, val isOptional: Boolean = false) {

    /**
     * Returns fixed text regardless of the actual property values.
     */
    override fun toString(): String = "Notation(character=\u0000, characterSet=null, isOptional=false)"
}
