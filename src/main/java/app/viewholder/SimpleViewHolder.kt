/*
 * Holder for a progress bar row; it does not keep the binding.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressBarBinding

class SimpleViewHolder(
    binding: ProgressBarBinding
) : RecyclerView.ViewHolder(binding.root)
