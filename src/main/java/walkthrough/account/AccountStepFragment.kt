/*
 * Shows one walkthrough page, taking its title, description and icon from the WalkthroughStep
 * named in the STEP_KEY argument.
 */
package walkthrough.account

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.IconTextBinding
import app.ui.util.getDrawableCompat
import br.com.dalderia.R

class AccountStepFragment : BaseFragment<IconTextBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_walkthrough_account_step

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without that argument the views keep their layout defaults; a name that is not in the
        // enum makes valueOf throw.
        arguments?.getString("STEP_KEY")?.let {
            val item = WalkthroughStep.valueOf(it)

            with(binding) {
                tvTitle.text = getString(item.titleRes)
                tvDescription.text = getString(item.descriptionRes)
                // With no context, null reaches setBackground and clears the icon background.
                context?.getDrawableCompat(item.iconRes).let(ivIcon::setBackground)
            }
        }
    }
}
