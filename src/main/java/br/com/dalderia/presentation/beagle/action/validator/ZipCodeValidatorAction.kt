/*
 * Checks a bound zip code with ZipCodeValidator. BaseValidatorAction then runs the success actions
 * for VALID and the error actions otherwise.
 */
package br.com.dalderia.presentation.beagle.action.validator

import android.view.View
import app.screen.TrackedScreen
import app.validation.ValidatorResult
import app.validation3.ZipCodeValidator
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import ui.binding.evaluateBind

@TrackedScreen
class ZipCodeValidatorAction(
    private val zipCode: Bind<String>,
    onSuccess: List<Action>?,
    onError: List<Action>?
) : BaseValidatorAction(onSuccess, onError), KoinComponent {

    override fun validate(rootView: RootView, origin: View): ValidatorResult {
        // The validator comes from Koin at call time and is never cached on the action.
        val validator = getKoin().get<ZipCodeValidator>()
        // If the bind evaluates to null, the validator receives the empty string.
        return validator.validate(
            zipCode = evaluateBind(rootView, origin, zipCode) ?: ""
        )
    }
}
