/*
 * Hands each PicturePresentation to the binding's setButtonState, so the picture path and loading
 * flag set the button state.
 */
package app.userdata.presentation

import br.com.dalderia.presentation.menu.user.data.UserDataActivity

class PictureObserver(private val activity: UserDataActivity) : (PicturePresentation) -> Unit{
    override fun invoke(picturePresentation: PicturePresentation) {
        activity.binding.setButtonState(picturePresentation)

    }

}
