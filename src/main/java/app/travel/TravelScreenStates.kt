/*
 * Reports the travel screen's empty and GPS-permission states to the callbacks object and returns
 * the matching enum constant.
 */
package app.travel

import br.com.dalderia.domain.analytics.ScreenName
import freight.view.FreightListCallbacks

class TravelScreenStates(val screenRecord: FreightListCallbacks) {

    /**
     * label is mutable on shared enum constants, so a value set anywhere is seen by every later
     * use until clear runs.
     */
    enum class TravelState(var label: String? = null) {
        LOADING,
        SCHEDULING,
        EMPTY,
        PRE_SCHEDULED,
        IN_PROGRESS,
        ERROR_SCHEDULING,
        WAITING_INVOICE,
        ERROR,
        GPS_DISABLED,
        GPS_PERMISSION,
        SHIPPING_ORDER
    }

    /** Drops the labels the states carry (an error's message), so a state shown next starts without one. */
    fun clear() = TravelState.values().forEach { it.label = null }

    fun showEmpty(): TravelState {
        return TravelState.EMPTY.apply {
            // The key joins the travel screen name, an underscore and the state name, so EMPTY
            // gives a key ending in _EMPTY.
            screenRecord.showMessage(
                "${ScreenName.TRAVEL.name}_$name"
            )
        }
    }

    fun showGpsPermission(): TravelState {
        return TravelState.GPS_PERMISSION.apply {
            screenRecord.showMessage(
                "${ScreenName.TRAVEL.name}_$name"
            )
        }
    }

}
