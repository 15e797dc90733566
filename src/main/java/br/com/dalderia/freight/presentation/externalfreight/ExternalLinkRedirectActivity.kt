package br.com.dalderia.freight.presentation.externalfreight

import android.os.Bundle
import app.base.BasePermissionActivity
import app.freight.externallink.ExternalLinkViewModel
import app.freight.externallink.LaunchLinkObserver
import app.freight.externallink.PartnerCarrier
import app.freight.externallink.RedirectLoadingObserver
import app.ui.binding2.ExternalLinkBinding
import app.util2.observeValues
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sends the driver on to a partner's freight: shows the partner, tells whether its app is
 * installed, and opens the partner's link (its app, or where to get it) on the button.
 */
class ExternalLinkRedirectActivity : BasePermissionActivity<ExternalLinkBinding>() {

    /** The partner and carrier, passed under "KEY_LOCATION_TYPE" (SyriRioDetailsFragment). */
    val args: PartnerCarrier by lazy { intent.getSerializableExtra("KEY_LOCATION_TYPE") as PartnerCarrier }

    val binding2: ExternalLinkBinding get() = binding

    private val viewModel: ExternalLinkViewModel by viewModel()

    override fun getLayoutRes() = R.layout.activity_external_link_redirect

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setFilterItem(args)
        binding.setFilterOption(viewModel)
        viewModel.installedStatus.observeValues(this, RedirectLoadingObserver(this))
        viewModel.events.observeValues(this, LaunchLinkObserver(this))
        viewModel.checkInstalled(args.partnerInfo.packageName)
    }
}
