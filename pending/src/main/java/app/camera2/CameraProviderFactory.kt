/*
 * Builds a new CameraProvider from the context and the controller's options each time it is
 * invoked.
 */
package app.camera2

import android.content.Context
import app.hardware.CameraProvider

class CameraProviderFactory(
    val config: CameraController,
    val context: Context
) : () -> Any? {
    override fun invoke(): Any? = CameraProvider(context, config.options)
}
