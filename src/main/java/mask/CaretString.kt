package mask

/**
 * Text together with the caret position inside it.
 */
data class CaretString(val string: String, val caretPosition: Int)
