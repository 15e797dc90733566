/*
 * Text-field form state with title, hint and composition text, but no loading flag.
 */
package app.presentation.model

data class PresentationTrailerForm(
    val title: String = "",
    val hint: String = "",
    val composition: String = "",
    var fieldValue: String = "",
    val isValidButton: Boolean = false,
    val showTextField: Boolean = false,
    val fieldError: String = ""
)
