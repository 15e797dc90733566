/*
 * Casts each emitted value to String and loads that file path into the result screen's imgResult
 * view.
 */
package app.alvario

import image.loadImage

internal class ImageResultBinder(
    private val fragment: AlvaRioResultFragment
) : Function1<Any?, Unit> {

    override fun invoke(filePath: Any?) {
        val image = fragment.binding.imgResult
        image.loadImage(filePath as String)
    }
}
