package br.com.dalderia.digitalaccount.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.BankBalanceBinding
import br.com.dalderia.R

/**
 * The account home's balance card (view_digital_account_balance): the balance with its show/hide
 * eye, a loading and an error state, and the statement button.
 */
class CustomDigitalAccountBalance @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: BankBalanceBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_digital_account_balance, this, true)

    fun setBalance(value: Double?) = binding.balanceEye.setBalance(value)

    /** [onToggle] gets the eye's state before the tap (true while the balance shows). */
    fun setClickListener(onToggle: (Boolean) -> Unit) = binding.balanceEye.setClickListener(onToggle)
}
