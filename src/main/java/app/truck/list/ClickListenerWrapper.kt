/*
 * Routes a view click to one of several callback kinds, chosen by the integer type. For each type,
 * the target is cast to that type's listener and the payload to its argument, and the listener is
 * called only if the target is non-null. Type 2 passes the switch's current checked state. Any
 * type other than 0 to 2 treats the target as a function taking a position and passes it the
 * holder's adapter position. Nothing is checked at construction, so a mismatched target or payload
 * type fails only on click.
 */
package app.truck.list

import android.view.View
import app.notification.NotificationAdapter
import app.ui.binding3.SwitchListener
import app.ui.widget.OptionsAdapter
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.notification.Notification
import com.google.android.material.switchmaterial.SwitchMaterial

class ClickListenerWrapper(
    private val target: Any?,
    private val payload: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            TYPE_TRUCK_DELETE -> {
                val listener = target as TruckAdapter.OnTruckDeleteListener?
                val truck = payload as Truck
                listener?.onTruckDelete(truck)
            }
            TYPE_NOTIFICATION_CLICK -> {
                val listener = target as NotificationAdapter.NotificationClickListener?
                val notification = payload as Notification
                listener?.onNotificationClick(notification)
            }
            TYPE_SWITCH_STATE_CHANGED -> {
                val listener = target as SwitchListener?
                val switch = payload as SwitchMaterial
                listener?.onSwitchListener(switch.isChecked)
            }
            else -> {
                // Only the erased function type is checked here, so a target taking a different
                // parameter type fails when it is invoked, not at the cast.
                @Suppress("UNCHECKED_CAST")
                val onPositionClick = target as ((Int) -> Any?)?
                val holder = payload as OptionsAdapter.OptionViewHolder
                onPositionClick?.invoke(holder.adapterPosition)
            }
        }
    }

    companion object {
        const val TYPE_TRUCK_DELETE = 0
        const val TYPE_NOTIFICATION_CLICK = 1
        const val TYPE_SWITCH_STATE_CHANGED = 2
    }

}
