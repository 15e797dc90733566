/*
 * Reads the travel cached in the injected TravelStatusHandler's repository and, when one exists,
 * runs the onResult actions with that travel bound as a context named "travel". The optional
 * errorCode binding is evaluated first, and its value decides whether the cached travel is offered
 * at all.
 */
package br.com.dalderia.presentation.beagle.action.cache

import android.view.View
import br.com.dalderia.domain.model.travel.Travel
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.android.utils.evaluateExpression
import br.com.zup.beagle.android.utils.handleEvent
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.annotation.RegisterAction
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.usecase.TravelStatusHandler

@RegisterAction
class TravelCacheAction(
    private val errorCode: Bind<String>? = null,
    private val onResult: List<Action>
) : Action, KoinComponent {

    private val travelUseCase: TravelStatusHandler by inject()

    override fun execute(rootView: RootView, origin: View) {
        // The binding is resolved against this root view and origin; with no binding the text
        // falls back to an empty string.
        val errorText: String = errorCode?.let { evaluateExpression(rootView, origin, it) } ?: ""
        // The cache is read before the error check, so the repository is queried even when the
        // result is then discarded.
        val travelCache: Travel? = travelUseCase.travelRepository.getTravel()
        // Exposes the cached travel as the "travel" context unless the server reported it missing
        if (errorCode == null || errorText != "travel.not.found") {
            // With nothing cached, onResult is not run at all, so the follow-up actions get no
            // event.
            if (travelCache != null) {
                val contextData = ContextData(id = "travel", value = travelCache)
                handleEvent(rootView, origin, onResult, contextData)
            }
        }
    }
}
