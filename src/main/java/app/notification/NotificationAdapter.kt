/*
 * Shows pages of Notification items with two row layouts chosen per item. getItemViewType turns
 * base type 0 into 3 for read items, and onCreateViewHolder builds an AlreadyReadViewHolder for
 * type 3 while leaving other types to PagingAdapter. createItemViewHolder makes the
 * NotificationViewHolder. bindItemViewHolder fills either holder's binding, asks the shared
 * NotificationRouter whether the item has a route, and wires row clicks to listener.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.PagingAdapter
import app.databinding.NotificationItemBinding
import app.databinding.NotificationItemBinding2
import br.com.dalderia.R
import br.com.dalderia.domain.model.notification.Notification
import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationAdapter
    : PagingAdapter<Notification>(DIFF_CALLBACK), KoinComponent {

    // Resolved lazily from Koin on first access and passed to both holder types, so binding can
    // ask it whether an item has a route.
    private val routeControl: NotificationRouter by inject()
    // Each click lambda captures the value current at bind time, so a listener assigned later only
    // reaches rows bound afterwards.
    var listener: NotificationClickListener? = null

    override fun createItemViewHolder(parent: ViewGroup): BaseViewHolder {
        return NotificationViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_notification,
                parent,
                false
            ),
            routeControl
        )
    }

    override fun bindItemViewHolder(holder: BaseViewHolder, item: Notification, position: Int) {
        when (holder) {
            is NotificationViewHolder -> {
                val listener = this.listener
                holder.binding.setNotification(item)
                // The same hasRoute answer sets the read flag here but the highlighted flag for
                // already-read rows.
                holder.binding.setRead(holder.routeControl.hasRoute(item))
                holder.binding.rootLayout.setOnClickListener { listener?.onNotificationClick(item) }
                // Applies the bindings at once, so a recycled row does not keep showing its
                // previous item until the next frame.
                holder.binding.executePendingBindings()
            }
            is AlreadyReadViewHolder -> {
                val listener = this.listener
                holder.binding.setNotification(item)
                holder.binding.setHighlighted(holder.routeControl.hasRoute(item))
                holder.binding.rootLayout.setOnClickListener { listener?.onNotificationClick(item) }
                holder.binding.executePendingBindings()
            }
        }
    }

    // Regular items (type 0) that were already read use the already-read layout (type 3)
    override fun getItemViewType(position: Int): Int {

        // Example: an unread item with base type 0 stays 0 and a read one becomes 3. A null item,
        // or any base type other than 0, keeps the base type.
        if (super.getItemViewType(position) == 0) {
            val item = getItem(position)
            if (item?.read == true) {
                return 3
            }
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // Type 3 comes only from getItemViewType, and this layout binds through
            // NotificationItemBinding rather than NotificationItemBinding2.
            3 -> {
                AlreadyReadViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_notification_already_read,
                        parent,
                        false
                    ),
                    routeControl
                )
            }
            else -> {
                // All other types, including 0, are built by PagingAdapter.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    interface NotificationClickListener {
        fun onNotificationClick(notification: Notification)
    }

    class NotificationViewHolder(
        val binding: NotificationItemBinding2,
        val routeControl: NotificationRouter
    )
        : BaseViewHolder(binding.root)

    class AlreadyReadViewHolder(
        val binding: NotificationItemBinding,
        val routeControl: NotificationRouter
    )
        : BaseViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Notification>() {
            // Matching ids mark the same notification, so DiffUtil treats a change as an update to
            // that row rather than a removal plus an insertion.
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                // Relies on Notification's equals, and rows whose items differ under it are
                // rebound.
                return oldItem == newItem
            }
        }
    }
}
