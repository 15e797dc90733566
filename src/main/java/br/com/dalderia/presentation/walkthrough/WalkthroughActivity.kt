/*
 * Hosts the onboarding walkthrough as a pager with one fragment per WalkthroughStep, backed by a
 * WalkthroughViewModel bound to the layout. Page selections go to PageChangeListener and view
 * model events go to WalkthroughEventHandler. The indicator starts at the view model's current
 * step, and then ReselectPageAction is run against that same view model.
 */
package br.com.dalderia.presentation.walkthrough

import android.os.Bundle
import app.base.BasePermissionActivity
import app.base.FragmentListAdapter
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.OnboardingBinding
import extensions.addPageChangeCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.observeValues
import app.walkthrough.PageChangeListener
import app.walkthrough.ReselectPageAction
import app.walkthrough.WalkthroughEventHandler
import app.walkthrough.WalkthroughStep
import app.walkthrough.WalkthroughStepFragment
import app.walkthrough.WalkthroughViewModel

class WalkthroughActivity : BasePermissionActivity<OnboardingBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_walkthrough
    val walkthroughViewModel: WalkthroughViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Model
        binding.pageModel = walkthroughViewModel
        walkthroughViewModel.events.observeValues(this, WalkthroughEventHandler(this))

        // Pages
        WalkthroughStep.values().map { step ->
            WalkthroughStepFragment().apply {
                // Each fragment receives its step as the enum's toString text under STEP_KEY, in
                // declaration order.
                arguments = Bundle().apply { putString("STEP_KEY", step.toString()) }
            }
        }.also {
            // The limit equals the page count, so every step fragment stays alive; with three
            // steps the limit is 3.
            binding.viewPager.offscreenPageLimit = it.size
            binding.viewPager.addPageChangeCallback(onPageSelected = PageChangeListener(this@WalkthroughActivity))

            // Adapter
            binding.viewPager.adapter = FragmentListAdapter(this@WalkthroughActivity, it)
            binding.indicator.bindPager(binding.viewPager, walkthroughViewModel.currentStep.ordinal)
            walkthroughViewModel.execute(ReselectPageAction(walkthroughViewModel))
        }
    }

    override fun onResume() {
        super.onResume()

        // Analytics
        trackScreen(ScreenName.WALKTHROUGH)
    }
}
