package app.orientation

import app.controller.OrientationController
import app.outcome.Outcome
import app.state.OrientationState

/**
 * Posts a pending outcome that saves each received [OrientationState] to the host's store.
 */
internal class OrientationStateHandler(private val host: OrientationController) :
    (OrientationState) -> Unit {
    override fun invoke(orientationState: OrientationState) {
        // host.store() is looked up inside the lambda, so the store used is the one current when
        // the outcome runs, not when invoke is called.
        host.resultSubject.post(Outcome.Pending(deferUntilRunning = true) {
            host.store().save(orientationState)
        })
    }
}
