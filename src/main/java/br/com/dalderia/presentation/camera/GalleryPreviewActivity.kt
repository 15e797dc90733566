/*
 * Lets the user pick an image from the gallery, decodes it downsampled and upright, and publishes
 * it to the view model as a photo. The system picker is launched from onCreate only on first
 * creation, and its result comes back through onActivityResult under request code 920. Each
 * photoResult change rebinds the view model to the layout, and view model events go to a handler
 * object.
 */
package br.com.dalderia.presentation.camera

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import app.base.BasePermissionActivity
import br.com.dalderia.R
import app.camera.capture.GalleryPickerHandler
import app.camera.capture.GalleryPreviewViewModel
import app.databinding.ButtonsBinding
import androidx.exifinterface.media.ExifInterface
import io.fotoapparat.result.BitmapPhoto
import media.openStream
import media.rotateBitmap
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.observeValues

class GalleryPreviewActivity : BasePermissionActivity<ButtonsBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_gallery_preview
    val viewModel by viewModel<GalleryPreviewViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 920) {
            viewModel.run {

                val validUri = data?.data
                    ?.let { uri ->
                        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        uri.openStream(this@GalleryPreviewActivity)?.use { BitmapFactory.decodeStream(it, null, options) }
                        val (outHeight, outWidth) = options.run { outHeight to outWidth }
                        val maxHeight = 720
                        val maxWidth = 1280
                        var ratio = 1
                        // The sample size doubles while both halved sides, divided by it, stay at
                        // or above the limits. Example: a 4000x3000 image gives halves of
                        // 2000x1500. Ratio 1 passes, but ratio 2 fails because 1000 < 1280, so the
                        // image decodes at 2000x1500.
                        if (outHeight > maxHeight || outWidth > maxWidth) {
                            val halfHeight = outHeight / 2
                            val halfWidth = outWidth / 2
                            while (halfHeight / ratio >= maxHeight && halfWidth / ratio >= maxWidth) ratio *= 2
                        }

                        options.inSampleSize = ratio
                        options.inJustDecodeBounds = false
                        var angle = 0f

                        // EXIF orientation: 6 = 90°, 3 = 180°, 8 = 270°
                        uri.openStream(this@GalleryPreviewActivity)?.use { stream ->
                            angle = when (ExifInterface(stream).getAttributeInt("Orientation", 1)) {
                                6 -> 90f
                                3 -> 180f
                                8 -> 270f
                                else -> 0f
                            }
                        }

                        // The URI is opened anew for each pass because every read consumes its
                        // stream. The decoded bitmap is already rotated here, so it is wrapped
                        // with a rotation of 0.
                        uri.openStream(this@GalleryPreviewActivity)
                            ?.use { BitmapFactory.decodeStream(it, null, options) }
                            ?.rotateBitmap(angle)
                            ?.let {
                                BitmapPhoto(it, 0)
                            }
                    }

                // With RESULT_OK, or with a photo already present, a successfully decoded image
                // replaces the current one and a failed decode leaves it as it is. Only a
                // cancelled pick with no photo yet ends through onComplete.
                val result = resultCode == RESULT_OK
                if (result || photoResult.value != null) {
                    if (validUri != null) photoResult.value = validUri
                } else {
                    onComplete()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.model = viewModel
        viewModel.fileName = intent.getStringExtra("EXTRA_FILE_NAME")
        viewModel.photoResult.observe(this@GalleryPreviewActivity) { binding.model = viewModel }
        viewModel.events.observeValues(this@GalleryPreviewActivity, GalleryPickerHandler(this@GalleryPreviewActivity))

        // Skipping this after recreation keeps the picker from opening a second time.
        if (savedInstanceState == null) {
            Intent().let {
                it.type = "image/*"
                it.action = Intent.ACTION_GET_CONTENT
                this@GalleryPreviewActivity.startActivityForResult(it, 920)
            }
        }
    }

    override fun onResume() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onResume()
    }
}
