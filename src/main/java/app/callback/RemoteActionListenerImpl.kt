package app.callback

import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton

/** The remote-action callback of the data-binding classes, handed to the binding with its source id. */
class RemoteActionListenerImpl(
    private val listener: Listener,
    private val sourceId: Int
) : RemoteActionButton.RemoteActionListener {

    override fun onAction(action: RemoteAction) = listener.onWhatsAppClick(sourceId, action)

    interface Listener {
        fun onWhatsAppClick(index: Int, action: RemoteAction)
    }
}
