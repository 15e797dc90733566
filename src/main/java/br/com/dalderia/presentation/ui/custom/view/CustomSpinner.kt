/*
 * A Spinner that runs an extra action on each click, before the normal Spinner click handling.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Spinner(context, attrs) {

    private var clickAction: (() -> Unit)? = null

    override fun performClick(): Boolean {
        clickAction?.let { it() }
        return super.performClick()
    }

    /**
     * This overload takes a Kotlin lambda and only stores it for performClick;
     * View.setOnClickListener is left unchanged.
     */
    fun setOnClickListener(listener: () -> Unit) {
        clickAction = listener
    }
}
