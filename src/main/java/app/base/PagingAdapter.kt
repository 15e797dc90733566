package app.base

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.dalderia.R

/**
 * A paged list of items (view type 0, built and bound by the subclass) with one footer row at the
 * end while a page loads or after a page failed; the failed footer's button asks [retryListener]
 * to retry.
 */
abstract class PagingAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    interface RetryListener {
        fun onRetry()
    }

    var retryListener: RetryListener? = null

    private var showError = false

    var showLoading: Boolean = false
        set(value) {
            val hadFooter = hasFooter()
            field = value
            if (value) showError = false
            updateFooter(hadFooter)
        }

    fun showErrorFooter() {
        val hadFooter = hasFooter()
        showError = true
        showLoading = false
        updateFooter(hadFooter)
    }

    abstract fun createItemViewHolder(parent: ViewGroup): BaseViewHolder

    abstract fun bindItemViewHolder(holder: BaseViewHolder, item: T, position: Int)

    private fun hasFooter() = showLoading || showError

    private fun updateFooter(hadFooter: Boolean) {
        val footer = super.getItemCount()
        when {
            hadFooter && !hasFooter() -> notifyItemRemoved(footer)
            !hadFooter && hasFooter() -> notifyItemInserted(footer)
            hasFooter() -> notifyItemChanged(footer)
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (hasFooter() && position == itemCount - 1) VIEW_TYPE_FOOTER else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_FOOTER) FooterViewHolder(parent) else createItemViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FooterViewHolder) {
            holder.progress.visibility = if (showLoading) android.view.View.VISIBLE else android.view.View.GONE
            holder.retry.visibility = if (showError) android.view.View.VISIBLE else android.view.View.GONE
            holder.retry.setOnClickListener { retryListener?.onRetry() }
        } else {
            getItem(position)?.let { bindItemViewHolder(holder as BaseViewHolder, it, position) }
        }
    }

    private class FooterViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(FrameLayout(parent.context)) {
        val progress = ProgressBar(parent.context)
        val retry = Button(parent.context).apply { setText(R.string.try_again) }

        init {
            (itemView as FrameLayout).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
                addView(retry, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }
    }

    companion object {
        const val VIEW_TYPE_FOOTER = 1
    }
}
