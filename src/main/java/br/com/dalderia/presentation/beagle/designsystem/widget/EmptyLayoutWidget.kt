/*
 * Inflates the empty-state layout and shows the given message as its title. The message is passed
 * through unchanged, null included. Nothing is bound or clickable, so the view stays fixed once
 * built.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import br.com.dalderia.R
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView

import app.databinding.ActionButtonBinding
import app.screen.TrackedEvent

@TrackedEvent
class EmptyLayoutWidget constructor(private val messageHtml: String?) :
    WidgetView() {

    override fun buildView(rootView: RootView): View {
        val ui = DataBindingUtil.inflate<ActionButtonBinding>(
            LayoutInflater.from(rootView.context),
            R.layout.view_empty,
            null,
            false
        )

        ui.run {
            setTitle(messageHtml)
        }

        return ui.root
    }
}
