/*
 * Reassigns the activity's view model to its binding whenever the observed photo changes, so the
 * bound expressions are evaluated again.
 */
package app.camera.capture

import androidx.lifecycle.Observer
import br.com.dalderia.presentation.camera.CameraActivity
import io.fotoapparat.result.BitmapPhoto

class CameraObserver(private val activity: CameraActivity) : Observer<BitmapPhoto?> {

    override fun onChanged(resultPhoto: BitmapPhoto?) {
        val binding = activity.binding
        binding.viewModel = activity.viewModel
    }
}
