/*
 * Shows the introduction layout, binding the activity-shared WaitListViewModel and keeping the
 * binding's viewState in step with pageState.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.AbstractWaitlistStatusBinding
import app.util2.observe
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IntroductionFragment : BaseFragment<AbstractWaitlistStatusBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * sharedViewModel gives every fragment of the same activity one instance, so pageState changes
     * made from the other wait-list screens appear here.
     */
    private val viewModel: WaitListViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_introduction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound before pageState is observed, so the layout already has it when
        // the first viewState arrives.
        binding.viewModel = viewModel
        // Each pageState emission replaces the binding's viewState, with the fragment's view
        // lifecycle passed as the observer owner.
        observe(viewModel.pageState, viewLifecycleOwner) { viewState ->
            val defaultPosition = DEFAULT_POSITION
            binding.viewState = viewState
        }
    }
}
