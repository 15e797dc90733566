package freight.confirm

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.ui.binding2.FreightResultBinding
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import extensions.observeValue
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FreightConfirmMatchFragment : BaseFragment<FreightResultBinding>() {

    private val freightViewModel: SyriRioViewModel by sharedViewModel()

    override val layoutRes = R.layout.fragment_freight_confirm_match
    /**
     * Sent on every resume, so coming back to this screen logs the screen view again.
     */
    override fun onResume() {
        super.onResume()
        sendScreenName(ScreenName.FREIGHT_OVERVIEW)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.state = freightViewModel
        freightViewModel.freight.observeValue(this) { binding.freight = it }
        // The termsAccepted binding variable follows the loading value.
        freightViewModel.loading.observeValue(this) { binding.termsAccepted = it }
    }
}
