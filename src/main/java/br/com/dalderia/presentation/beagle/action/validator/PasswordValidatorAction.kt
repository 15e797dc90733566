/*
 * Checks a bound password in two steps. An empty value fails first, then a value that
 * DocumentValidator.hasMinimumLength rejects. Otherwise the result is an empty ValidatorResult.
 * PasswordValidatorUseCase only supplies the error results through its messages.
 */
package br.com.dalderia.presentation.beagle.action.validator

import android.view.View
import app.screen.TrackedScreen
import app.validation.ValidatorResult
import app.validation2.DocumentValidator
import app.validation3.PasswordValidatorUseCase
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import ui.binding.evaluateBind

@TrackedScreen
class PasswordValidatorAction(
    private val password: Bind<String>,
    onSuccess: List<Action>?,
    onError: List<Action>?
) : BaseValidatorAction(onSuccess, onError), KoinComponent {

    override fun validate(rootView: RootView, origin: View): ValidatorResult {
        // The resolved use case is never asked to validate; only its messages are used.
        val validator = getKoin().get<PasswordValidatorUseCase>()
        // Null from the bind becomes the empty string, so it reaches the emptyPassword branch.
        val value = evaluateBind(rootView, origin, password) ?: ""
        // The empty case comes first, so an empty password always gets emptyPassword and never
        // invalidPassword.
        return if (value.isEmpty()) {
            validator.messages.emptyPassword()
        } else if (!DocumentValidator.hasMinimumLength(value)) {
            validator.messages.invalidPassword()
        } else {
            // Reached only when the value is non-empty and DocumentValidator.hasMinimumLength
            // accepts it.
            ValidatorResult()
        }
    }
}
