/*
 * Shows the help center screen inside DigitalAccountHomeActivity. On each resume it sets the
 * host's toolbar title, and once the view exists it binds the activity-scoped view model into the
 * layout.
 */
package app.helpcenter.presentation

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.IconHeaderBinding
import app.navigation2.DigitalAccountHomeViewModel
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HelpCenterFragment : BaseFragment<IconHeaderBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_help_center

    // View model shared with the host activity, which acts as the store owner
    private val viewModel: DigitalAccountHomeViewModel by sharedViewModel()

    /**
     * Cast on first use. The fragment must be hosted by DigitalAccountHomeActivity, or the cast
     * throws.
     */
    private val hostActivity by lazy {
        activity() as DigitalAccountHomeActivity
    }

    override fun onResume() {
        hostActivity.setTitle(getString(R.string.account_help_center_toolbar_title))
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
    }
}
