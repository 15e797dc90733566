/*
 * Reads the license bind and checks it with LicenseValidator. The result goes back to
 * BaseValidatorAction, which runs onSuccess or onError.
 */
package br.com.dalderia.presentation.beagle.action.validator

import android.view.View
import app.screen.TrackedScreen
import app.validation.ValidatorResult
import app.validation3.LicenseValidator
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import ui.binding.evaluateBind

@TrackedScreen
class LicenseValidatorAction(
    private val license: Bind<String>,
    onSuccess: List<Action>?,
    onError: List<Action>?
) : BaseValidatorAction(onSuccess, onError), KoinComponent {

    override fun validate(rootView: RootView, origin: View): ValidatorResult {
        // The validator is resolved from Koin at call time and is not stored on the action.
        val validator = getKoin().get<LicenseValidator>()
        // When the bind gives null, the empty string is passed on.
        return validator.validate(
            license = evaluateBind(rootView, origin, license) ?: ""
        )
    }
}
