/*
 * Holds only whether a button is valid, false by default.
 */
package app.presentation.model

data class PresentationValidButton(val isValidButton: Boolean = false)
