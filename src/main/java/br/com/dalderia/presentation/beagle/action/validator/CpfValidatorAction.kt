/*
 * Checks the value of the cpf bind with CpfValidator and hands the result to BaseValidatorAction,
 * which picks the success or error actions.
 */
package br.com.dalderia.presentation.beagle.action.validator

import android.view.View
import app.screen.TrackedScreen
import app.validation.ValidatorResult
import app.validation3.CpfValidator
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import ui.binding.evaluateBind

@TrackedScreen
class CpfValidatorAction(
    private val cpf: Bind<String>,
    onSuccess: List<Action>?,
    onError: List<Action>?
) : BaseValidatorAction(onSuccess, onError), KoinComponent {

    override fun validate(rootView: RootView, origin: View): ValidatorResult {
        // Koin supplies the validator each time validate runs.
        val validator = getKoin().get<CpfValidator>()
        // A bind that evaluates to null is checked as an empty string.
        return validator.validate(
            cpf = evaluateBind(rootView, origin, cpf) ?: ""
        )
    }
}
