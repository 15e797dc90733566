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

    /** A title above the description; when null the description is the title. */
    open fun getTitleText(): String? = null

    /** The text under the title; when null the screen shows its default line. */
    open fun getDescriptionText(): String? = null

    /** The button's label; when given the button shows with it, else it stays hidden. */
    open fun getFinishButtonText(): String? = null

    /** The icon was tapped; the screen closes after this. */
    open fun onCloseClicked() {}

    /** The button was tapped; the screen closes after this. */
    open fun onConfirmClicked() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animation.title.set(getTitleText() ?: getDescription())
        getDescriptionText()?.let { animation.subtitle.set(it) }
        getFinishButtonText()?.let { animation.buttonLabel.set(it) }
        binding.setAnimation(animation)
        // The binding's first pass sets the button's default click and label; the subclass's own
        // button setup below comes after it, so it stays.
        binding.executePendingBindings()
        if (getFinishButtonText() != null) binding.button.visibility = android.view.View.VISIBLE
        animation.events.observeValues(this) {
            when (it) {
                is AnimationModel.RegisterEvent.ShowRegisterReady -> onCloseClicked()
                is AnimationModel.RegisterEvent.ShowRegisterOk -> onConfirmClicked()
                is AnimationModel.RegisterEvent.ProceedEvent -> finish()
                else -> Unit
            }
        }
        setupContinueButton()
    }
}
