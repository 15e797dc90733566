/*
 * Shows place predictions as data-bound rows and reports the tapped prediction to an optional
 * listener. getItemCount and onBindViewHolder read predictions directly, so a caller that replaces
 * or edits the list must also call a notify method before the rows change.
 */
package app.mechanical.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PredictionBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.mechanical.googleplace.Prediction

class PredictionAdapter : RecyclerView.Adapter<PredictionAdapter.PredictionViewHolder>() {

    var predictions = ArrayList<Prediction>()
    var listener: OnPredictionClickListener? = null

    override fun getItemCount(): Int {
        return predictions.size
    }

    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        // Binds the prediction and forwards clicks to the listener
        val prediction = predictions[position]
        holder.binding.prediction = prediction
        // The click listener is set again on every bind, so a recycled row reports its current
        // prediction. With no listener, a tap does nothing.
        holder.binding.root.setOnClickListener {
            listener?.onClickPrediction(prediction)
        }
        // Applies the binding now rather than on the next frame, so the row shows its data before
        // it is laid out.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is not attached to parent here, because RecyclerView adds it itself.
        val binding: PredictionBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_address_suggestion, parent, false
        )
        return PredictionViewHolder(binding)
    }

    interface OnPredictionClickListener {
        fun onClickPrediction(it: Prediction)
    }

    class PredictionViewHolder(val binding: PredictionBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val VIEW_TYPE = 0
        }
    }
}
