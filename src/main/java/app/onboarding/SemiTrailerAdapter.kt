/*
 * RecyclerView adapter that shows semi-trailer items as radio rows with a single selection. Each
 * bind attaches a SemiTrailerClickListener, which records the clicked position, rebinds all rows
 * and notifies the listener.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SemiTrailerItemBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.SemiTrailerModel

internal class SemiTrailerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemSelectedListener {
        fun onItemSelected(semiTrailerModel: SemiTrailerModel, position: Int)
    }

    class SemiTrailerViewHolder(val itemBinding: SemiTrailerItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * The value -1 matches no position, so no row starts checked.
     */
    var selectedPosition: Int = -1

    var listener: OnItemSelectedListener? = null

    /**
     * Changing this list does not notify the adapter, so callers must do that themselves.
     */
    val items: MutableList<SemiTrailerModel> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SemiTrailerViewHolder
        val model = items[position]

        holder.itemBinding.radioButton.setOnClickListener(
            SemiTrailerClickListener(this, position, model)
        )
        // Only the row at selectedPosition is checked, and rebinding a recycled holder clears any
        // stale check.
        val isChecked = position == selectedPosition
        holder.itemBinding.semiTrailer = model
        holder.itemBinding.radioButton.isChecked = isChecked
        // Applies the bindings now rather than on the next frame, so a recycled row shows its new
        // model at once.
        holder.itemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SemiTrailerViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_semi_trailer,
            parent,
            false
        )
    )
}
