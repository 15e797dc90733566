/*
 * Dispatches a view click on the kind code: 0 hands the payload Notification to a
 * NotificationClickListener, 1 forwards the chip, chip group and clicked view to
 * CustomChipGroup.onAllChipClick, and any other value calls an Int callback.
 */
package app.notification

import android.view.View
import app.ui.widget.OptionsAdapter
import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.presentation.ui.custom.view.CustomChipGroup
import com.google.android.material.chip.Chip

class ItemClickListener(
    val target: Any?,
    val payload: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind){
            0 -> {
                val listener = target as NotificationAdapter.NotificationClickListener?
                val notification = payload as Notification
                listener?.onNotificationClick(notification)
            }
            1 -> CustomChipGroup.onAllChipClick(target as Chip?, payload as CustomChipGroup?, view)
            else -> {
                val callback = target as ((Int) -> Unit)?
                val holder = payload as OptionsAdapter.RadioOptionV2ViewHolder
                // The position is read at click time, so the callback gets the holder's current
                // place in the adapter.
                callback?.invoke(holder.adapterPosition)
            }
        }
    }

}
