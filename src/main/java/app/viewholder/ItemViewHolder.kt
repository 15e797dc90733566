/*
 * Row holder that keeps the card layout binding so callers can fill it.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardLayoutBinding

class ItemViewHolder(val binding: CardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object

}
