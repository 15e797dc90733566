/*
 * Turns each UserDataEvent into a UI effect on the owning UserDataActivity. The effect is an error
 * dialog, an edit confirmation dialog, the picture source dialog, or launching the camera or
 * gallery screen. Both launched screens get the file name under the extra key EXTRA_FILE_NAME, and
 * only the camera also gets EXTRA_SELFIE.
 */
package app.userdata.presentation

import android.content.Intent
import android.os.Bundle
import br.com.dalderia.R
import br.com.dalderia.presentation.camera.CameraActivity
import br.com.dalderia.presentation.camera.GalleryPreviewActivity
import br.com.dalderia.presentation.menu.user.data.UserDataActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.presentation.ui.dialog.PictureProviderDialogFragment
import app.ui.util.showErrorDialogForActivity
import app.ui.dialog.create

class EventHandler(private val activity: UserDataActivity) : (UserDataEvent) -> Unit {
    override fun invoke(e: UserDataEvent) {
        // The when has one branch for each of the five UserDataEvent subclasses, so a new subclass
        // needs a new branch here.
        when(e){
            is UserDataEvent.ShowErrorDialog -> activity.showErrorDialogForActivity(e.message)
            UserDataEvent.ShowEditConfirmation -> {
                // The dialog cannot be cancelled, so the user must pick an answer. Yes runs
                // SaveClickAction and no runs CancelProfileChangeAction.
                DefaultDialogFragment.create()
                    .setDescription(activity.getString(R.string.edit_confirmation))
                        .setNegativeText(activity.getString(R.string.no))
                        .setPositiveText(activity.getString(R.string.yes))
                        .setListenerPositive(SaveClickAction(activity))
                        .setListenerNegative(CancelProfileChangeAction(activity))
                        .setDialogCancelable(false)
                        .show(activity.supportFragmentManager)
            }
            is UserDataEvent.OpenPictureProviderDialog -> {
                // The activity itself is the dialog listener, so choices made there go back to
                // UserDataActivity. e.showDelete is forwarded as given.
                PictureProviderDialogFragment()
                    .showDelete(e.showDelete)
                    .setListener(activity)
                    .show(activity.supportFragmentManager)
            }
            is UserDataEvent.OpenCamera ->{
                openCamera(e.fileName, e.selfieCamera)
            }
            is UserDataEvent.OpenGallery ->{
                openGallery(e.fileName)
            }
        }

    }

    private fun openGallery(fileName: String){
        // The file name goes in as a plain intent extra, and startActivity gets a null options
        // bundle.
        Intent(activity, GalleryPreviewActivity::class.java).also { intent ->
            (intent.putExtra("EXTRA_FILE_NAME", fileName))
            activity.startActivity(intent, null)
        }
    }

    private fun openCamera(fileName: String, selfieCamera: Boolean){
        // Extras are collected in a Bundle and added with putExtras, and the key strings are the
        // only link to what CameraActivity reads.
        Intent(activity, CameraActivity::class.java).run {
            val bundle = Bundle()
            bundle.putString("EXTRA_FILE_NAME", fileName)
            bundle.putBoolean("EXTRA_SELFIE", selfieCamera)

            putExtras(bundle)

            activity.startActivity(this, null)
        }
    }

}
