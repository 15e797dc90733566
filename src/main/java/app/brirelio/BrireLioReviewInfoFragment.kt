/*
 * Shows an information screen for the truck tractor OCR review. It binds the shared register
 * control and mirrors loadingLiveData into the layout's item variable. The toolbar title is set on
 * every resume.
 */
package app.brirelio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.util2.observeValues
import app.freight.ocr.SyriRioRegisterViewModel
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BrireLioReviewInfoFragment : BaseFragment<app.databinding.ScrollableDetailBinding>() {
    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_truck_ocr_review_data_info

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateTitle(getString(R.string.ocr_data_review_CRLV_truck_tractor_toolbar_title))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel.truckRegisterControl
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, even
        // while the fragment lives on.
        viewModel.loadingLiveData.observeValues(viewLifecycleOwner) { loading ->
            binding.item = loading
        }
    }
}
