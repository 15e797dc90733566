/*
 * Inflates the error-page layout and fills its title and subtitle with the error and help
 * messages. When retry actions are given, clicking the card runs them against the layout root.
 * Otherwise no click listener is set.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import br.com.dalderia.R
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView

import app.databinding.ButtonCardBinding
import app.screen.TrackedEvent
import br.com.zup.beagle.android.utils.handleEvent

@TrackedEvent
class ErrorLayoutWidget constructor(
    private val errorMessage: String?,
    private val helpMessage: String?,
    private val onRetry: List<Action>?
) : WidgetView() {

    override fun buildView(rootView: RootView): View {
        val ui = DataBindingUtil.inflate<ButtonCardBinding>(
            LayoutInflater.from(rootView.context),
            R.layout.view_page_error, null, false
        )

        ui.root.run {
            ui.setTitle(errorMessage)
            ui.setSubtitle(helpMessage)
            // The selected flag is true exactly when there is no retry action; the layout decides
            // what that state looks like.
            ui.setSelected(onRetry == null)

            onRetry?.let { actions ->
                ui.setClickListener {
                    this@ErrorLayoutWidget.handleEvent(rootView, ui.root, actions)
                }
            }
        }

        return ui.root
    }
}
