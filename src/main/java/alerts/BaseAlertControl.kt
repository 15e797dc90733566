/*
 * Gives each alert control one state stream of its own STATE type.
 */
package alerts

import app.base.BaseViewModel
import app.events.SingleEventLiveData

abstract class BaseAlertControl<STATE> : BaseViewModel() {

    val state = SingleEventLiveData<STATE>()
}
