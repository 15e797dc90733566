/*
 * Reports each slider change, truncated to an Int, to the target's listener with 2 as the first
 * argument; a null target ignores changes.
 */
package app.ui.binding3

import callback.SliderTarget
import com.google.android.material.slider.Slider

internal class SliderValueListener(private val value: SliderTarget?) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        this.value?.let { it.listener.onSliderChanged(2, value.toInt()) }
    }
}
