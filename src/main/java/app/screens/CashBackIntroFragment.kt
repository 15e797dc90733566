/*
 * Fills a gas-station intro screen from the CashBackViewModel, which it shares with its host
 * activity and sibling fragments. After the view is created, the fragment binds the view model
 * into the layout and then observes gasStations. On each emission it sets the title, puts the
 * cashback discount into the description and amount texts, sets the station name, and styles a
 * yellow warning alert that is visible only when the station has payments. The tutorial screen
 * name goes to analytics on every resume.
 */
package app.screens

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.util2.observeValues
import app.ui.binding.CashbackDieselBinding
import app.ui.util.getColorCompat
import app.ui.util.getDrawableCompat
import app.ui.util.setHtmlText
import app.ui.util.setVisible
import br.com.dalderia.R
import br.com.dalderia.cashback.presentation.CashBackActivity
import br.com.dalderia.domain.analytics.ScreenName
import cashback.ui.lambdas.CashBackViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CashBackIntroFragment : BaseFragment<CashbackDieselBinding>() {

    private val viewModel: CashBackViewModel by sharedViewModel()
    /**
     * The lazy cast requires the host to be CashBackActivity; any other host throws
     * ClassCastException the first time this value is read, which happens inside the observer.
     */
    private val cashBackActivity: CashBackActivity by lazy { requireActivity() as CashBackActivity }

    override fun onResume() {
        super.onResume()
        sendScreenName(ScreenName.CASHBACK_DIESEL_TUTORIAL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.gasStations.observeValues(this) { stations ->
            viewModel.setTitle(getString(R.string.gasstation_tutorial_title))
            // The discount value is formatted into the string resource and then rendered as HTML
            // rather than as plain text.
            binding.descriptionText.setHtmlText(getString(R.string.benefit_to_use_cashback, stations?.cashbackDiscount.toString()))
            binding.gasStationName.setText(stations?.gasStationName)
            binding.cashbackAmountInfo.setText(getString(R.string.info_about_benefit_customer, stations?.cashbackDiscount.toString()))
            // Visibility follows hasPayments, while the alert's background, icon, text color and
            // title are applied again on every emission, even when the alert is hidden.
            binding.alertInfo.root.setVisible(stations.hasPayments)
            binding.alertInfo.root.setBackgroundColor(cashBackActivity.getColorCompat(R.color.yellowTransparent))
            binding.alertInfo.setIcon(cashBackActivity.getDrawableCompat(R.drawable.ic_small_warring))
            binding.alertInfo.setTextColor(cashBackActivity.getColorCompat(R.color.yellow))
            binding.alertInfo.setTitle(getString(R.string.payment_info))
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_customer_intro

    companion object {
        const val INDEX = 0
    }
}
