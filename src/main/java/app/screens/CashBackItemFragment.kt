/*
 * Fragment for a cashback item screen. It binds the activity-shared CashBackViewModel to its
 * layout and, each time gasStations emits, sets the shared title to the station's name. The item
 * screen name goes to analytics on every resume.
 */
package app.screens

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.util2.observeValues
import app.ui.binding.CashbackHeaderBinding
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import cashback.ui.lambdas.CashBackViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CashBackItemFragment : BaseFragment<CashbackHeaderBinding>() {

    private val viewModel: CashBackViewModel by sharedViewModel()

    override fun onResume() {
        super.onResume()
        sendScreenName(ScreenName.CASHBACK_DIESEL_ITEM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.gasStations.observeValues(this) { stations ->
            viewModel.setTitle(stations.gasStationName)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_customer_validation_nfc

    companion object {
        const val INDEX = 0
    }
}
