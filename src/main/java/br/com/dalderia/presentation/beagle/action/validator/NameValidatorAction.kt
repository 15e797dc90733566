/*
 * Checks a bound name with NameValidator. BaseValidatorAction turns a VALID result into the
 * success actions and any other result into the error actions.
 */
package br.com.dalderia.presentation.beagle.action.validator

import android.view.View
import app.screen.TrackedScreen
import app.validation.ValidatorResult
import app.validation3.NameValidator
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import ui.binding.evaluateBind

/**
 * The name bind is evaluated against the root view and origin that execute receives.
 */
@TrackedScreen
class NameValidatorAction(
    private val name: Bind<String>,
    onSuccess: List<Action>?,
    onError: List<Action>?
) : BaseValidatorAction(onSuccess, onError), KoinComponent {

    override fun validate(rootView: RootView, origin: View): ValidatorResult {
        // Koin provides the validator anew on each call, so the action holds no validator state
        // between runs.
        val validator = getKoin().get<NameValidator>()
        // A null bind becomes an empty string, so NameValidator alone decides how a missing
        // name is reported.
        return validator.validate(
            name = evaluateBind(rootView, origin, name) ?: ""
        )
    }
}
