/*
 * Re-validates the suggestion text on each change and enables the submit button only when the
 * validator reports VALID.
 */
package app.suggestion

import app.validation.Validator
import br.com.dalderia.presentation.menu.suggestion.SuggestionActivity

class SuggestionTextListener(private val activity: SuggestionActivity): (String) -> Unit {
    override fun invoke(value: String) {
        with(activity.viewModel) {
            val isValid = suggestionFieldValidatorUseCase.validate(value).type == Validator.ValidationError.VALID
            // fieldError is cleared on every change, even while the text is still invalid.
            state.value = stateValue.copy(fieldError = "", showValidButton = isValid)
        }
    }
}
