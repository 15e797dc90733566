/*
 * Combines a balance eye widget with a caption. The balance goes to the eye widget, and the
 * caption shows the empty text for a zero balance and the available text otherwise. Clicks are
 * handed to the eye widget.
 */
package br.com.dalderia.cashback.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.BalanceEyeBinding
import br.com.dalderia.R

class BalanceSecretView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: BalanceEyeBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_balance_secret, this, true
        )
    }

    fun setBalance(balance: Double?) {
        binding.balanceEyeView.setBalance(balance)
        // A null balance still reaches the eye widget but leaves the caption as it was.
        balance?.let {
            binding.balanceTextView.text = when (it) {
                // Only an exact 0.0 picks the empty text; 0.01 maps to null, which the elvis turns
                // into the available text.
                0.0 -> context.getString(R.string.balance_description_empty)
                else -> null
            } ?: context.getString(R.string.balance_description_available)
        }
    }

    fun setClickListener(clickListener: (Boolean) -> Unit) {
        binding.balanceEyeView.setClickListener(clickListener)
    }
}
