/*
 * Keeps one footer state beside the paged items. While a footer is shown, the count grows by one
 * and the last position is treated as the footer row in view type and binding. setFooter sends the
 * matching insert, remove or change notice so RecyclerView stays in step with the count.
 * Subclasses build item rows; this class builds the footer rows.
 */
package app.base

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseErrorBinding
import app.viewholder.SimpleViewHolder
import br.com.dalderia.R

/**
 * A paged list whose last row can be a loading footer (while the next page loads) or an error
 * footer whose row, tapped, asks the [retryListener] to load again. Subclasses build and bind the item
 * rows, view type [VIEW_TYPE_ITEM].
 */
abstract class PagingAdapter<T : Any>(diff: DiffUtil.ItemCallback<T>) : PagedListAdapter<T, RecyclerView.ViewHolder>(diff) {

    interface RetryListener {
        fun onRetry()
    }

    var retryListener: RetryListener? = null

    /**
     * VIEW_TYPE_ITEM here means no footer; any other value is the footer's view type, which
     * getItemViewType returns for the last row.
     */
    private var footer = VIEW_TYPE_ITEM

    var showLoading: Boolean
        get() = footer == VIEW_TYPE_LOADING
        set(value) = setFooter(if (value) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM)

    fun showErrorFooter() = setFooter(VIEW_TYPE_ERROR)

    abstract fun createItemViewHolder(parent: ViewGroup): BaseViewHolder

    abstract fun bindItemViewHolder(holder: BaseViewHolder, item: T, position: Int)

    private fun hasFooter() = footer != VIEW_TYPE_ITEM

    private fun setFooter(type: Int) {
        val had = hasFooter()
        // The position comes from the paged count alone, so with 10 items the footer is at 10,
        // whether it is being added, removed or swapped.
        val footerPosition = super.getItemCount()
        footer = type
        when {
            had && !hasFooter() -> notifyItemRemoved(footerPosition)
            !had && hasFooter() -> notifyItemInserted(footerPosition)
            // A switch from the loading footer to the error footer keeps the row and rebinds it;
            // setting no footer while none is shown sends no notice.
            hasFooter() -> notifyItemChanged(footerPosition)
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (hasFooter() && position == itemCount - 1) footer else VIEW_TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val frame = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val content = when (viewType) {
            // The loading row is item_paging_loading's binding, held by a SimpleViewHolder.
            VIEW_TYPE_LOADING -> return SimpleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_paging_loading, parent, false))
            // The error layout is centred in a full-width frame, and the listener is read at tap
            // time, so a null listener ignores the tap.
            VIEW_TYPE_ERROR -> DataBindingUtil.inflate<BaseErrorBinding>(LayoutInflater.from(parent.context), R.layout.item_page_error, frame, false).root.apply {
                setOnClickListener { retryListener?.onRetry() }
            }
            else -> return createItemViewHolder(parent)
        }
        frame.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Loading rows and item rows have already returned, so only the error row gets this plain
        // BaseViewHolder around the frame.
        return object : BaseViewHolder(frame) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer row has no item to bind, and a null item, such as a placeholder, leaves its
        // row unbound.
        if (hasFooter() && position == itemCount - 1) return
        getItem(position)?.let { bindItemViewHolder(holder as BaseViewHolder, it, position) }
    }

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
        const val VIEW_TYPE_ERROR = 2
    }
}
