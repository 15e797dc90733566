package mask

/**
 * Outcome of a [MaskState] transition.
 */
class Notation(val state: MaskState, val character: Char?, val isOptional: Boolean, val characterSet: Char?)
