/*
 * Stacks a button and an indeterminate progress bar in one frame so the button can switch into a
 * loading state. Loading blanks the label, shows the bar and disables the button; buttonText and
 * buttonEnabled keep the requested label and enabled state, so leaving loading restores them, and
 * setText and setButtonEnabled respect a visible bar instead of overriding it.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import app.ui.util.applyFontType
import app.ui.util.getColor
import app.ui.util.getDimension2
import app.ui.util.setVisible
import app.util4.CoreUtils
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val injectedButton: AppCompatButton? = null,
) : FrameLayout(context, attrs) {

    private lateinit var button: AppCompatButton
    private lateinit var progress: ProgressBar
    private var buttonText: String = ""
    private var buttonEnabled: Boolean = true

    init {
        // An injected button is used as given; only the default one gets full-size layout,
        // semi-bold font, white text and no forced caps.
        button = injectedButton ?: AppCompatButton(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )

            applyFontType(FontType.SEMI_BOLD)

            setTextColor(getColor(this.context, R.color.white))
            setSupportAllCaps(false)
        }

        addView(button)

        progress = ProgressBar(context).apply bar@{
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = getDimension2(this@bar.context, R.dimen.margin_4).toInt()
                setMargins(margin, margin, margin, margin)
                gravity = Gravity.CENTER
            }

            elevation = getDimension2(this@bar.context, R.dimen.elevation_2)
        }

        // Added after the button, so the bar is drawn over it.
        addView(progress)

        attrs?.let {
            context
                .obtainStyledAttributes(attrs, CoreUtils.PROGRESS_BUTTON_STYLEABLE)
                .apply {
                    val text = getString(5)
                    // A missing text attribute becomes an empty label.
                    setText(text ?: "")

                    val textColor = getColor(
                        2,
                        getColor(context, R.color.white),
                    )
                    setButtonTextColor(textColor)

                    val background = getDrawable(
                        0
                    )
                    background?.let { setButtonBackground(it) }

                    val progressColor = getColor(
                        3,
                        getColor(context, R.color.white),
                    )
                    setProgressColor(progressColor)

                    val isLoading = getBoolean(
                        4,
                        false,
                    )
                    // Loading is applied before the enabled attribute, and setButtonEnabled checks
                    // the bar's visibility, so a button declared loading stays disabled either
                    // way.
                    setLoading(isLoading)

                    setButtonEnabled(
                        getBoolean(
                            1,
                            true
                        )
                    )

                    // The attribute defaults to true; false dims the button to 0.4 whatever its
                    // enabled state.
                    applyEnabledAlpha(
                        getBoolean(
                            6,
                            true,
                        )
                    )
                }
                .recycle()
        }
    }

    /**
     * Example: with buttonEnabled true, setLoading(true) disables the button and blanks its text;
     * setLoading(false) re-enables it and restores buttonText. With buttonEnabled false the button
     * stays disabled in both cases.
     */
    fun setLoading(isLoading: Boolean) {
        button.isEnabled = isLoading.not() && buttonEnabled
        progress setVisible isLoading
        button.text = if (isLoading) "" else buttonText
    }

    fun setInProgress(inProgress: Boolean) = setLoading(inProgress)

    fun applyEnabledAlpha(applyAlpha: Boolean) {
        button.alpha = if (applyAlpha) 1.0f else 0.4f
    }

    fun setButtonBackground(drawable: Drawable) {
        button.background = drawable
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        buttonEnabled = isEnabled
        // While the bar is visible the button stays disabled; the stored flag is applied when
        // setLoading(false) runs.
        button.isEnabled = isEnabled && progress.visibility != View.VISIBLE
    }

    fun setButtonTextColor(color: Int) {
        button.setTextColor(color)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Click handling is delegated to the inner button rather than the frame.
        button.setOnClickListener(listener)
    }

    fun setProgressColor(color: Int) {
        // Tints the spinner's indeterminate drawable with SRC_IN, keeping its shape and replacing
        // its colour.
        progress.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    fun setText(text: String) {
        buttonText = text
        // During loading only the stored text changes; it appears when loading ends.
        if (progress.visibility != View.VISIBLE) button.text = text
    }
}
