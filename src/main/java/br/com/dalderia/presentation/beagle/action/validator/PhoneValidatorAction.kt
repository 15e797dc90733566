/*
 * Checks a bound phone number by calling validate on the LeaderboardRepository resolved from Koin.
 * BaseValidatorAction then runs the success or error actions for the result.
 */
package br.com.dalderia.presentation.beagle.action.validator

import android.view.View
import app.screen.TrackedScreen
import app.validation.ValidatorResult
import app.validation3.LeaderboardRepository
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import org.koin.core.KoinComponent
import ui.binding.evaluateBind

@TrackedScreen
class PhoneValidatorAction(
    private val phone: Bind<String>,
    onSuccess: List<Action>?,
    onError: List<Action>?
) : BaseValidatorAction(onSuccess, onError), KoinComponent {

    override fun validate(rootView: RootView, origin: View): ValidatorResult {
        // The repository is fetched from Koin each time validate runs.
        val validator = getKoin().get<LeaderboardRepository>()
        // The bind's value is passed as phoneNumber; null is replaced by the empty string.
        return validator.validate(
            phoneNumber = evaluateBind(rootView, origin, phone) ?: ""
        )
    }
}
