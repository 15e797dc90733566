/*
 * View and RecyclerView helpers: a scale-in animation, mappings from the design system's
 * visibility and from a boolean to Android visibility, and one-call setup of a vertical list with
 * an optional divider. None of them keeps state.
 */
package app.ui.util

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.OvershootInterpolator

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.widget.DrawableItemDecoration

import br.com.dalderia.presentation.beagle.designsystem.attr.WidgetVisibility

fun View.animateScaleIn(
    duration: Long = 1_000L,
    startAction: (() -> Unit)? = null,
    endAction: (() -> Unit)? = null
): ViewPropertyAnimator {
    // Starting from zero scale makes the view grow from nothing; OvershootInterpolator briefly
    // pushes it past 1 before it settles.
    scaleX = 0f
    scaleY = 0f
    return animate()
        .scaleX(1f)
        .scaleY(1f)
        .setInterpolator(OvershootInterpolator())
        .setDuration(duration)
        .withStartAction(startAction?.let { Runnable(it) })
        .withEndAction(endAction?.let { Runnable(it) })
}

fun View.setVisibility(widgetVisibility: WidgetVisibility) {
    when (widgetVisibility) {
        WidgetVisibility.VISIBLE -> this.visibility = View.VISIBLE
        WidgetVisibility.GONE -> this.visibility = View.GONE
        WidgetVisibility.INVISIBLE -> this.visibility = View.INVISIBLE
    }
}

infix fun View.setVisible(visible: Boolean) {
    // False gives GONE rather than INVISIBLE, so the view also stops taking layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun <VH : RecyclerView.ViewHolder> RecyclerView.setupList(
    adapter: RecyclerView.Adapter<VH>,
    dividerDrawable: Int? = null,
    drawableIsForDivider: Boolean = false
) {
    this.adapter = adapter
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    // A null resource id, or a null drawable for it, adds no decoration; otherwise
    // drawableIsForDivider picks the stock divider over DrawableItemDecoration.
    dividerDrawable?.let { resId ->
        getDrawable(context, resId)?.let { drawable ->
            addItemDecoration(
                if (drawableIsForDivider) DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                    setDrawable(drawable)
                }
                else DrawableItemDecoration(drawable)
            )
        }
    }
}
