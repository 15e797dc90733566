package callback

import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton

/**
 * The data-binding listener a binding gives a RemoteActionButton: the button's action goes to the
 * binding's handler together with this listener's id.
 */
class RemoteActionListenerImpl(
    private val handler: RemoteActionHandler,
    private val sourceId: Int
) : RemoteActionButton.RemoteActionListener {

    override fun onAction(action: RemoteAction) = handler.onRemoteAction(sourceId, action)

    interface RemoteActionHandler {
        fun onRemoteAction(actionId: Int, action: RemoteAction?)
    }
}
