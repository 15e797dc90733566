/*
 * Renders one walkthrough page by reading a step name from its arguments and binding that step's
 * title, description and icon.
 */
package app.walkthrough

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.StatusRowBinding
import app.ui.util.getDrawable
import br.com.dalderia.R

class WalkthroughStepFragment : BaseFragment<StatusRowBinding>() {
    override fun getLayoutRes() = R.layout.fragment_walkthrough_step

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is bound when the arguments or STEP_KEY are missing. A name that matches no step
        // makes valueOf throw IllegalArgumentException.
        arguments?.let {
            val step =
                WalkthroughStep.valueOf(it.getString("STEP_KEY") ?: return)
            binding.title.text = getString(step.titleRes)
            binding.subtitle.text = getString(step.descriptionRes)
            // The icon is set as the view's background and left null when there is no context.
            binding.icon.background = context?.let { context -> getDrawable(context, step.iconRes) }
        }
    }
}
