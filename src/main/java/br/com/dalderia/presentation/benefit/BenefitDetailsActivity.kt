/*
 * Shows a benefit's details with a shared-element enter transition and records a screen view for
 * it. The view model is bound to the layout, and its benefit and state streams are handed to
 * action objects. It is then started once with whichever of the serialized benefit and the benefit
 * id the intent carries. onResume reads the same extras again for tracking.
 */
package br.com.dalderia.presentation.benefit

import android.os.Bundle
import app.base.BasePermissionActivity
import app.benefit.ui.BenefitDetailsViewModel
import app.benefit.ui.BenefitInitAction
import app.benefit.ui.BenefitSelectAction
import app.benefit.ui.ViewStateAction
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.Benefit
import app.databinding.BenefitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.RunOnPreDrawListener
import app.ui.util.StartPostponedTransitionAction
import app.ui.util.applyImmersiveMode
import app.util2.observeValues

class BenefitDetailsActivity : BasePermissionActivity<BenefitBinding>() {

    private val viewModel by viewModel<BenefitDetailsViewModel>()
    override fun getLayoutRes(): Int = R.layout.activity_benefit_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        val view = binding.benefitItem.iconView
        // The shared element transition starts once the banner is about to be drawn
        postponeEnterTransition()
        view.viewTreeObserver.addOnPreDrawListener(RunOnPreDrawListener(view, StartPostponedTransitionAction(this)))
        binding.setDetail(viewModel)
        viewModel.benefit.observeValues(this, BenefitSelectAction(this))
        viewModel.state.observeValues(this, ViewStateAction(this))

        // Any failure reading or casting the extra yields null instead of crashing, so the init
        // action may receive only the id.
        val benefit = try {
            intent.getSerializableExtra("EXTRA_BENEFIT_DETAILS") as? Benefit
        } catch (exception: Exception) {
            null
        }

        val id = intent.getStringExtra("EXTRA_BENEFIT_DETAILS_ID")
        viewModel.runOnce(BenefitInitAction(benefit, id, viewModel))
    }

    override fun onResume() {
        super.onResume()
        val benefitDetail = try {
            intent.getSerializableExtra("EXTRA_BENEFIT_DETAILS") as Benefit
        } catch (exception: Exception) {
            null
        }

        // Each extra that is present produces its own trackScreen call, using either the benefit's
        // id or the raw id as the category.
        if (benefitDetail != null) {
            trackScreen(screen = ScreenName.BENEFITDETAIL, category = benefitDetail.id)
        }

        val id = intent.getStringExtra("EXTRA_BENEFIT_DETAILS_ID")
        if (id != null) {
            trackScreen(screen = ScreenName.BENEFITDETAIL, category = id)
        }
    }
}
