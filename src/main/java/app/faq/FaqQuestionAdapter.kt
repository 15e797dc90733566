/*
 * Renders pages of FAQ questions in a list: the diff callback, handed to the paging base class,
 * matches rows by question id and redraws one only when equals reports a change.
 * createItemViewHolder inflates a data-bound row, and bindItemViewHolder fills it and routes row
 * taps to the optional listener.
 */
package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseViewHolder
import app.base.PagingAdapter
import app.databinding.FaqItemBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.faq.FaqQuestion

class FaqQuestionAdapter : PagingAdapter<FaqQuestion>(DIFF_CALLBACK) {

    private companion object {
        /**
         * Same id means same row, so an edited question updates in place rather than being removed
         * and reinserted.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<FaqQuestion> =
            object : DiffUtil.ItemCallback<FaqQuestion>() {
                override fun areItemsTheSame(old: FaqQuestion, new: FaqQuestion): Boolean =
                    old.id == new.id

                override fun areContentsTheSame(
                    old: FaqQuestion,
                    new: FaqQuestion
                ): Boolean = old == new
            }
    }

    var listener: OnQuestionClickListener? = null

    override fun createItemViewHolder(parent: ViewGroup): BaseViewHolder =
        FaqQuestionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_faq_question,
                parent,
                false
            )
        )

    override fun bindItemViewHolder(
        holder: BaseViewHolder,
        item: FaqQuestion,
        position: Int
    ) {
        when (holder) {
            is FaqQuestionViewHolder -> {
                holder.binding.apply {
                    faqQuestion = item
                    // The lambda reads listener at tap time, so a listener set after binding still
                    // gets the tap; while it is null, taps are ignored.
                    rootLayout.setOnClickListener {
                        listener?.onQuestionClick(item)
                    }
                }.executePendingBindings()
            }
        }
    }

    interface OnQuestionClickListener {
        fun onQuestionClick(question: FaqQuestion)
    }

    class FaqQuestionViewHolder(val binding: FaqItemBinding) : BaseViewHolder(binding.root)
}
