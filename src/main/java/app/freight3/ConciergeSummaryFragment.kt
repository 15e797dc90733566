/*
 * Shows the saved concierge preferences as a summary screen inside the concierge activity. It
 * hands the activity-scoped ConciergeViewModel to the layout binding for the toolbar, and rebinds
 * the preferences whenever preferencesLiveData changes. The screen title is set again on every
 * start.
 */
package app.freight3

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.ui.binding2.SelteDexBinding
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.freight.presentation.concierge.FreightAggregatorConciergeActivity
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ConciergeSummaryFragment : BaseFragment<SelteDexBinding>() {
    // Shared with the host activity
    private val viewModel: ConciergeViewModel by lazy {
        // Scoping to the activity gives this fragment and WalkthroughFragment the same preferences
        // and event stream.
        getSharedViewModel(ConciergeViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun getLayoutRes() = R.layout.fragment_concierge_summary

    /**
     * The safe cast skips the title when the fragment is hosted by any other activity.
     */
    override fun onStart() {
        super.onStart()
        (context as? FreightAggregatorConciergeActivity)?.showMessage(R.string.freight_concierge_summary_screen_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setToolbar(viewModel)

        // Rebinds on each preferences value, such as the one LoadPreferencesAction posts after
        // loading. The observer is tied to the view's lifecycle rather than the fragment's.
        viewModel.preferencesLiveData.observeValues(viewLifecycleOwner) { binding.setPreferences(it) }
    }
}
