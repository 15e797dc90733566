/*
 * Shows a RemoteAction as an icon button: the action's type picks a start icon, or hides the icon
 * and centres the label. The action's label becomes the button text, and a click forwards that
 * same action to the registered RemoteActionListener. A null action hides the whole view.
 */
package br.com.dalderia.presentation.ui.custom.view.serverui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.getDrawable
import br.com.dalderia.R
import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.domain.model.RemoteActionType
import br.com.dalderia.presentation.ui.custom.view.IconButton
import kotlin.jvm.JvmOverloads

open class RemoteActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : IconButton(context, attrs) {

    /**
     * Read at click time, so a listener set after setRemoteAction still receives clicks.
     */
    var actionListener: RemoteActionListener? = null
        private set

    fun setActionListener(listener: RemoteActionListener) {
        this.actionListener = listener
    }

    /**
     * Any type other than WHATSAPP and CALL hides the icon and re-anchors the label to both sides
     * of the parent.
     */
    fun setRemoteAction(action: RemoteAction?) {
        action?.run {
            when (type) {
                RemoteActionType.WHATSAPP -> getDrawable(context, R.drawable.ic_small_whatsapp)?.let {
                    setStartIcon(it)
                }
                RemoteActionType.CALL -> getDrawable(context, R.drawable.ic_small_phone_call)?.let {
                    setStartIcon(it)
                }
                else -> {
                    setIconVisibility(false)
                    // Without an icon the label is anchored to the parent
                    binding.messageView.layoutParams = createDefaultLayoutParams().apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }
            }

            setIconColor(R.color.orange)
            setText(action.label)
            setOnClickListener { actionListener?.onAction(action) }
        }

        // Hidden only when no action is given; any non-null action makes the view visible.
        visibility = when (action != null) {
            false -> GONE
            else -> VISIBLE
        }
    }

    /**
     * Makes the icon visible again, since an earlier action of another type may have hidden it.
     */
    override fun setStartIcon(drawable: Drawable) {
        setIconVisibility(true)
        super.setStartIcon(drawable)
    }

    interface RemoteActionListener {
        fun onAction(action: RemoteAction)
    }
}
