/*
 * Builds a full-size FrameLayout that holds four child views: body, progress, empty and error. It
 * switches between them from one bound ScreenState. The children are built once, and the state
 * bind only changes their visibility and the text of the empty or error title. Any onInit actions
 * are dispatched while the layout is being built.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import br.com.zup.beagle.android.utils.observeBindChanges
import br.com.zup.beagle.android.utils.handleEvent
import br.com.dalderia.R
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.components.layout.ScrollView
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import app.databinding.ActionButtonBinding
import app.databinding.ButtonCardBinding
import app.screen.TrackedEvent
import app.ui.util.setHtmlText
import app.ui.util.setVisible

@TrackedEvent
class ScreenStateWidget(
    private val onInit: List<Action>?,
    private val state: Bind<ScreenState>,
    private val progressBar: ProgressBarWidget,
    private val emptyLayout: EmptyLayoutWidget,
    private val errorLayout: ErrorLayoutWidget,
    private val body: ScrollView
) : WidgetView() {

    override fun buildView(rootView: RootView): View {
        val context = rootView.context
        val inflaterEmpty = LayoutInflater.from(context)
        val viewEmpty: ActionButtonBinding = DataBindingUtil.inflate(
            inflaterEmpty, R.layout.view_empty, null, false
        )
        val inflaterError= LayoutInflater.from(context)
        val viewError: ButtonCardBinding = DataBindingUtil.inflate(
            inflaterError, R.layout.view_page_error, null, false
        )
        return FrameLayout(rootView.context).also { layout ->
            layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // onInit is dispatched with the layout as origin, before the children are built or
            // added.
            onInit?.let {
                handleEvent(rootView, layout, onInit )
            }
            // Each child is built only once here and then reused for every state change; a new
            // state never rebuilds them.
            val bodyView = body.buildView(rootView)
            val progressBarView = progressBar.buildView(rootView)
            val emptyView = emptyLayout.buildView(rootView)
            val errorView = errorLayout.buildView(rootView)

            // A null state is skipped, so the last visible child stays on screen.
            observeBindChanges(rootView, layout, state) { screenState ->
                screenState ?: return@observeBindChanges
                // Each enum value matches exactly one of the four checks, so only one child is
                // visible at a time. For example, type ERROR shows only errorView.
                bodyView.setVisible(screenState.type ==  ScreenStateType.BODY)
                progressBarView.setVisible(screenState.type ==  ScreenStateType.LOADING)
                emptyView.setVisible(screenState.type ==  ScreenStateType.EMPTY)
                errorView.setVisible(screenState.type ==  ScreenStateType.ERROR)

                // A message is applied only for EMPTY and ERROR. A null message leaves whatever
                // title text was set before.
                if (screenState.message != null) {
                    when (screenState.type) {
                        ScreenStateType.EMPTY -> {
                            // The binding is found only if emptyView was inflated through data
                            // binding; otherwise the safe call makes this a no-op. The empty title
                            // renders the message as HTML, while the error title below gets it as
                            // plain text.
                            DataBindingUtil.getBinding<ActionButtonBinding>(emptyView)?.titleView?.setHtmlText(screenState.message)
                        }
                        ScreenStateType.ERROR -> {
                            DataBindingUtil.getBinding<ButtonCardBinding>(errorView)?.titleView?.text = screenState.message
                        }
                        else -> {}
                    }
                }

            }

            // In a FrameLayout, children added later draw on top. The body goes first, so the
            // progress, empty and error views are layered above it.
            layout.addView(bodyView)
            layout.addView(progressBarView)
            layout.addView(emptyView)
            layout.addView(errorView)
        }
    }

}
