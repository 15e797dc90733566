package confirmation

import android.os.Bundle
import app.base.BasePermissionActivity
import app.databinding.LottieButtonBinding
import app.util2.observeValues
import br.com.dalderia.R
import register.AnimationModel

/**
 * A status screen (activity_success): the description as its title, a continue button. By
 * default the button proceeds by closing the screen; subclasses set the button up themselves.
 */
abstract class ConfirmationActivity : BasePermissionActivity<LottieButtonBinding>() {

    val animation = AnimationModel()

    override fun getLayoutRes(): Int = R.layout.activity_success

    /** The text the screen shows. */
    open fun getDescription(): String? = null

    open fun setupContinueButton() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animation.title.set(getDescription())
        binding.setAnimation(animation)
        // The binding's first pass sets the button's default click and label; the subclass's own
        // button setup below comes after it, so it stays.
        binding.executePendingBindings()
        animation.events.observeValues(this) { if (it is AnimationModel.RegisterEvent.ProceedEvent) finish() }
        setupContinueButton()
    }
}
