/*
 * Fragment that shows the about-NFC layout, sets the title on a view model it shares with its host
 * activity, and goes back when its button is tapped.
 */
package app.screens

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.ui.binding.NfcFragmentBinding
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import cashback.ui.lambdas.CashBackViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AboutNfcFragment : BaseFragment<NfcFragmentBinding>() {

    private val viewModel: CashBackViewModel by sharedViewModel()

    override fun onResume() {
        super.onResume()
        // The title is reset on every resume because other fragments also write their own titles
        // into this shared CashBackViewModel.
        viewModel.setTitle(getString(R.string.about_nfc))
        sendScreenName(ScreenName.INVOICE_EXPLAIN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonView.setOnClickListener { activity?.onBackPressed() }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_about_nfc

    companion object {
        const val INDEX = 0
    }
}
