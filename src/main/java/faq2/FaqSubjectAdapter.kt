/*
 * Binds a mutable list of FAQ subjects to data-bound rows and reports row taps through an optional
 * listener. Callers change subjects directly and must notify the adapter themselves. Each bind
 * attaches a kind-0 ClickHandler that carries the row's subject.
 */
package faq2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqSubjectBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.faq.FaqSubject

class FaqSubjectAdapter : RecyclerView.Adapter<FaqSubjectAdapter.SubjectViewHolder>() {

    var listener: OnSubjectClickListener? = null

    val subjects = mutableListOf<FaqSubject>()

    override fun getItemCount() = subjects.size

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val item = subjects[position]
        holder.binding.faqSubject = item
        // A new handler is made on every bind, so a recycled row reports the subject it shows now.
        holder.binding.container.setOnClickListener(ClickHandler(this, item, 0))
        // Applies the bindings at once so a recycled row shows no stale content.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val binding: FaqSubjectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_faq_subject,
            parent,
            false
        )
        return SubjectViewHolder(binding)
    }

    class SubjectViewHolder(val binding: FaqSubjectBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnSubjectClickListener {
        fun onSubjectClick(subject: FaqSubject)
    }
}
