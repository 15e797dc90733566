/*
 * Intro screen of the concierge walkthrough. It disables back navigation through ConciergeFlags
 * and binds its toolbar to a ConciergeViewModel scoped to the host activity, so the state is
 * shared with any fragment requesting it from that activity.
 */
package seltedex

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.freight.concierge.ConciergeFlags
import app.freight3.ConciergeViewModel
import app.ui.binding2.ActionButtonsBinding
import br.com.dalderia.R
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ConciergeIntroFragment : BaseFragment<ActionButtonsBinding>(), ConciergeFlags {

    override fun getLayoutRes(): Int = R.layout.fragment_concierge_walkthrough_intro

    /**
     * Resolved lazily on first use in onViewCreated, and the cast requires the fragment to be
     * attached to an activity.
     */
    private val viewModel: ConciergeViewModel by lazy { getSharedViewModel(ConciergeViewModel::class, null, { activity as ViewModelStoreOwner }, null) }

    override fun isBackEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setToolbar(viewModel)
    }
}
