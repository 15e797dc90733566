package app.ui.binding3

import binding.SliderChangeCallback
import com.google.android.material.slider.Slider
import slider.SliderChangeListener

internal class SliderValueListener(private val value: BankAccountViewModel?) : SliderChangeListener<Slider> {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // A null view model drops the change; the float is truncated toward zero, so 3.7 is sent
        // as 3.
        this.value?.let { (it as SliderChangeCallback).listener.onValueChanged(2, value.toInt()) }
    }
}
