/*
 * Checks a bound text value with TextValidator, so a screen can run different actions for a filled
 * or an empty field. BaseValidatorAction picks the branch.
 */
package br.com.dalderia.presentation.beagle.action.validator

import android.view.View
import app.screen.TrackedScreen
import app.validation.ValidatorResult
import app.validation3.TextValidator
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import ui.binding.evaluateBind

@TrackedScreen
class EmptyFieldValidatorAction(
    private val text: Bind<String>,
    onSuccess: List<Action>?,
    onError: List<Action>?
) : BaseValidatorAction(onSuccess, onError), KoinComponent {

    override fun validate(rootView: RootView, origin: View): ValidatorResult {
        // The validator is looked up in Koin on each validation.
        val validator = getKoin().get<TextValidator>()
        // Null from the bind is turned into the empty string, which the validator then judges.
        return validator.validate(
            text = evaluateBind(rootView, origin, text) ?: ""
        )
    }
}
