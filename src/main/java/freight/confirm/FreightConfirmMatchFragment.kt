/*
 * Shows the freight confirm-match screen through SyriRioViewModel, shared with the host activity
 * via Koin. It reports FREIGHT_OVERVIEW on every resume.
 */
package freight.confirm

import app.util2.observeValues
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.ui.binding2.FreightResultBinding
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FreightConfirmMatchFragment : BaseFragment<FreightResultBinding>() {

    private val freightViewModel: SyriRioViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_freight_confirm_match
    override fun onResume() {
        super.onResume()
        sendScreenName(ScreenName.FREIGHT_OVERVIEW)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The whole view model is passed to the layout as its state.
        binding.setState(freightViewModel)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, even while
        // the fragment lives on.
        freightViewModel.freight.observeValues(viewLifecycleOwner) { binding.setFreight(it) }
        // The loading stream drives the termsAccepted binding variable.
        freightViewModel.loading.observeValues(viewLifecycleOwner) { binding.setTermsAccepted(it) }
    }
}
