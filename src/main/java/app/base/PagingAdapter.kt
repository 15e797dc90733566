package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.dalderia.R

/**
 * A paged list with a footer row while the next page loads (type 1) or after it failed (type 2,
 * with a retry button). Items are type 0; subclasses create and bind their rows.
 */
abstract class PagingAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    var retryListener: RetryListener? = null

    private var footerType = 0

    abstract fun createItemViewHolder(parent: ViewGroup): BaseViewHolder

    abstract fun bindItemViewHolder(holder: BaseViewHolder, item: T, position: Int)

    fun showLoading(show: Boolean) = setFooter(if (show) TYPE_LOADING else 0)

    fun showError() = setFooter(TYPE_ERROR)

    private fun setFooter(type: Int) {
        val had = footerType != 0
        footerType = type
        when {
            had && type == 0 -> notifyItemRemoved(super.getItemCount())
            !had && type != 0 -> notifyItemInserted(super.getItemCount())
            had -> notifyItemChanged(super.getItemCount())
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + if (footerType != 0) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (footerType != 0 && position == super.getItemCount()) footerType else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_LOADING -> FooterViewHolder(inflater.inflate(R.layout.item_paging_loading, parent, false))
            TYPE_ERROR -> FooterViewHolder(inflater.inflate(R.layout.item_page_error, parent, false)).also { holder ->
                holder.itemView.findViewById<View>(R.id.btn_retry).setOnClickListener { retryListener?.onRetry() }
            }
            else -> createItemViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseViewHolder && holder !is FooterViewHolder) {
            getItem(position)?.let { bindItemViewHolder(holder, it, position) }
        }
    }

    class FooterViewHolder(view: View) : BaseViewHolder(view)

    interface RetryListener {
        fun onRetry()
    }

    companion object {
        const val TYPE_LOADING = 1
        const val TYPE_ERROR = 2
    }
}
