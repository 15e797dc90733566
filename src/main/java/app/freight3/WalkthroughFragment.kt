/*
 * Runs the concierge walkthrough as a five-page pager that the user cannot swipe, driven by the
 * walkthrough control in the shared view model. A NEXT action moves one page forward, and a CANCEL
 * action hands the visible page to the activity for tracking. On each page change, the next-button
 * state and the activity's message are taken from that page.
 */
package app.freight3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.base.FragmentListAdapter
import app.freight.concierge.ConciergeQuestionsFragment
import app.ui.PageSelectionBinder
import app.ui.binding2.ViewPagerBinding
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.freight.presentation.concierge.FreightAggregatorConciergeActivity
import seltedex.ConciergeIntroFragment
import seltedex.ConciergeLoadingFragment
import seltedex.ContactConciergeFragment
import seltedex.ProductConciergeFragment
import seltedex.TruckConciergeFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class WalkthroughFragment : BaseFragment<ViewPagerBinding>() {
    // Shared with the host activity
    private val viewModel: ConciergeViewModel by lazy {
        getSharedViewModel(ConciergeViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    override fun getLayoutRes() = R.layout.fragment_concierge_walkthrough

    /**
     * This is set in onViewCreated, so currentFragment must not be called before the view exists.
     */
    private lateinit var adapter: FragmentListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.walkthroughControl.stepEvents.observeValues(viewLifecycleOwner) {
            when (it) {
                // When no page sits at the current index, the cancel is dropped.
                WalkthroughControl.WalkthroughAction.CANCEL -> {
                    (currentFragment() ?: return@observeValues)
                            .let { fragment -> (requireActivity() as FreightAggregatorConciergeActivity).trackCancelClick(fragment) }
                }
                WalkthroughControl.WalkthroughAction.NEXT -> {
                    // Moves one page forward, capped at the last index. For example, on the fifth
                    // of five pages 4 + 1 is capped to 4, so the pager stays put.
                    binding.pager.let { it.setCurrentItem((it.currentItem + 1).coerceAtMost((it.adapter?.itemCount ?: 0) - 1), true) }
                }
            }
        }

        // The list order sets the page indexes: intro is 0, the three question pages are 1 to 3,
        // and loading is 4.
        val pages = listOf(ConciergeIntroFragment(),
                ProductConciergeFragment(),
                ContactConciergeFragment(),
                TruckConciergeFragment(),
                ConciergeLoadingFragment())
        adapter = FragmentListAdapter(requireActivity(), pages)
        binding.pager.adapter = adapter
        PageSelectionBinder.bind(binding.pager) {
            val fr = pages[it]
            viewModel.walkthroughControl.nextEnabled.value = fr.isBackEnabled()
            (context as? FreightAggregatorConciergeActivity)?.let {
                // Question pages show their own completion step, and every other page shows the
                // summary title.
                if (fr is ConciergeQuestionsFragment) {
                    it.showMessage(fr.completionStep)
                } else {
                    it.showMessage(R.string.freight_concierge_summary_screen_title)
                }
            }
        }

        binding.pager.offscreenPageLimit = 1
        // With swiping off, pages change only through code such as the NEXT handler.
        binding.pager.isUserInputEnabled = false
    }

    fun currentFragment(): Fragment? {
        return adapter.fragments.getOrNull(binding.pager.currentItem)
    }
}
