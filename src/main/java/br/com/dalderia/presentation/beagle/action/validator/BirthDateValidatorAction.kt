/*
 * Reads a birth date through a Beagle bind and checks it with BirthDateValidator.
 * BaseValidatorAction then runs the success or error actions for the result.
 */
package br.com.dalderia.presentation.beagle.action.validator

import android.view.View
import app.screen.TrackedScreen
import app.validation.ValidatorResult
import app.validation3.BirthDateValidator
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import ui.binding.evaluateBind

@TrackedScreen
class BirthDateValidatorAction(
    private val birthDate: Bind<String>,
    onSuccess: List<Action>?,
    onError: List<Action>?
) : BaseValidatorAction(onSuccess, onError), KoinComponent {

    override fun validate(rootView: RootView, origin: View): ValidatorResult {
        // The validator is fetched from Koin on every call, so the action keeps no validator
        // instance of its own.
        val validator = getKoin().get<BirthDateValidator>()
        // If the bind evaluates to null, the empty string is validated instead.
        return validator.validate(
            birthDate = evaluateBind(rootView, origin, birthDate) ?: ""
        )
    }
}
