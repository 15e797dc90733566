/*
 * State of one text-field form, with button validity and loading flag.
 */
package app.presentation.model

data class PresentationForm(
    var fieldValue: String = "",
    val isValidButton: Boolean = false,
    val showTextField: Boolean = false,
    val fieldError: String = "",
    val loading: Boolean = false,
)
