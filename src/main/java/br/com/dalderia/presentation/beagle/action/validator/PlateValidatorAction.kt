/*
 * Reads the plate bind and checks it with PlateValidatorUseCase. BaseValidatorAction then chooses
 * between the onSuccess and onError actions.
 */
package br.com.dalderia.presentation.beagle.action.validator

import android.view.View
import app.screen.TrackedScreen
import app.validation.ValidatorResult
import app.validation3.PlateValidatorUseCase
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import ui.binding.evaluateBind

@TrackedScreen
class PlateValidatorAction(
    private val plate: Bind<String>,
    onSuccess: List<Action>?,
    onError: List<Action>?
) : BaseValidatorAction(onSuccess, onError), KoinComponent {

    override fun validate(rootView: RootView, origin: View): ValidatorResult {
        // Koin resolves the use case on every validation call.
        val validator = getKoin().get<PlateValidatorUseCase>()
        // The value goes in under the parameter name value, with null turned into the empty
        // string.
        return validator.validate(
            value = evaluateBind(rootView, origin, plate) ?: ""
        )
    }
}
