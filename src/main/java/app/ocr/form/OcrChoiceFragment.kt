/*
 * Shows one step of the flow by binding syriRioUserControl from the activity-scoped
 * SyriRioRegisterViewModel into the layout's truckDetail variable; nothing else is read or
 * observed.
 */
package app.ocr.form

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.TruckDetailBinding
import app.freight.ocr.SyriRioRegisterViewModel
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

internal class OcrChoiceFragment : BaseFragment<TruckDetailBinding>() {

    /**
     * Resolved on first use against the host activity's store, so every fragment fetching
     * SyriRioRegisterViewModel this way shares one instance; the fragment must already be attached
     * then.
     */
    private val viewModel by lazy {
        getSharedViewModel(SyriRioRegisterViewModel::class, from = {
            activity as ViewModelStoreOwner
        })
    }

    override fun getLayoutRes(): Int = R.layout.fragment_ocr_choice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first read of viewModel happens here, so the shared instance is looked up once the
        // view exists.
        binding.truckDetail = viewModel.syriRioUserControl
    }
}
