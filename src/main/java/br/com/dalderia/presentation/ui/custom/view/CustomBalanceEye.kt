/*
 * Shows a balance next to an eye icon that switches between the formatted amount and masked text.
 * The text view and the icon are built in code when the view is created. setBalance stores the
 * formatted amount in balanceText, and applyEyeState decides whether the text view shows it or the
 * masked string. A tap on the icon flips eye through applyEyeState and then reports the new state
 * to clickListener.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import br.com.dalderia.R
import formatting.format
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import app.ui.util.getColorCompat
import app.ui.util.getDimension

/*
ESTADO VISIBLE   --->  TRUE
ESTADO INVISIBLE --->  FALSE
 */
class CustomBalanceEye @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Runs before the eye and balanceText initializers below, so addLayout must not read them; it
     * only creates the views.
     */
    init {
        setOrientation(HORIZONTAL)
        addLayout()
    }

    companion object {
        /**
         * Refers to View.VISIBLE, inherited from View, which is an Int and not the Boolean held in
         * eye.
         */
        const val DEFAULT_STATE = VISIBLE
    }

    private lateinit var textView: TextView
    private lateinit var imgView: ImageView

    internal var clickListener: ((Boolean) -> Unit)? = null

    /**
     * True means the amount is shown and false means it is masked; applyEyeState switches the icon
     * along with it.
     */
    var eye: Boolean = true

    /**
     * Last formatted amount, kept while masked so that showing the balance again restores it
     * without a new setBalance call.
     */
    var balanceText = ""

    fun setClickListener(clickListener: (Boolean) -> Unit) {
        this.clickListener = clickListener
    }

    private fun addLayout() {
        // Clears any children so the text view is always the first child and the icon the second.
        removeAllViews()

        textView = AppCompatTextView(context, null).apply {
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextView_H1)
        }
        addView(textView)

        imgView = ImageView(context).apply {
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                marginStart = context.getDimension(R.dimen.margin_8).toInt()
            }
            val padding = context.getDimension(R.dimen.margin_4).toInt()
            this.setPadding(padding, padding, padding, padding)
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(context.getColorCompat(R.color.grey)))
            setImageResource(R.drawable.ic_small_visibility_on)
            // The view flips to the opposite state, then the listener gets the state shown now.
            setOnClickListener {
                applyEyeState(!eye)
                clickListener?.let { it(eye) }
            }
        }
        addView(imgView)
    }

    fun applyEyeState(state: Boolean?) {
        // A null state is treated as visible.
        eye = state ?: true
        if (eye) {
            textView.text = balanceText
            imgView.setImageResource(R.drawable.ic_small_visibility_on)
        } else {
            // The masked text is the currency_balance template filled with the balance_invisible
            // string, so the stored amount is not written to the view.
            textView.text =
                context.getString(R.string.currency_balance, context.getString(R.string.balance_invisible))
            imgView.setImageResource(R.drawable.ic_small_visibility_off)
        }
    }

    fun setBalance(value: Double?) {
        // A null value keeps the previous amount. While masked, the new text is only stored and
        // appears on the next applyEyeState(true).
        value?.let {
            balanceText = it.format("R$ #,##0.00")
            if (eye) textView.text = balanceText
        }
    }

}
