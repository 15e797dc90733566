/*
 * Holds a picture-provider listener and an open flag, and posts PictureEvent values for the view
 * to handle.
 */
package ui.dialogs

import br.com.dalderia.presentation.ui.dialog.PictureProviderDialogFragment
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData

/**
 * Picture provider ViewModel
 * @property listener
 *  * Listener interface
 */
class PictureDialogViewModel : FirstLoadHelper() {

    @JvmField internal val events = SingleEventLiveData<PictureEvent>()

    /**
     * Must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var listener: PictureProviderDialogFragment.Listener
    @JvmField internal var isOpen = false


    sealed class PictureEvent {
        object PictureOpened : PictureEvent()
        object PictureRemoved : PictureEvent()
        object PictureCaptured : PictureEvent()
        object PictureDismissed : PictureEvent()
    }


    /**
     * dismiss posts PictureDismissed.
     */
    override fun dismiss() = events.pending(PictureEvent.PictureDismissed)
}
