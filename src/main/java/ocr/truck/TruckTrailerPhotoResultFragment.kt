/*
 * Photo result screen: it sets the toolbar title and binds the view model and pending file. It
 * then feeds image paths and loading states to their listeners.
 */
package ocr.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import br.com.dalderia.R
import app.databinding.ItemBinding
import app.freight.ocr.SyriRioRegisterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.observe as observeValues

class TruckTrailerPhotoResultFragment : BaseFragment<ItemBinding>() {

    val viewModel by sharedViewModel<SyriRioRegisterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateTitle(getString(R.string.ocr_photo_review_toolbar_title))
        binding.setItem(viewModel)
        binding.setFile(viewModel.pendingFile)
        // Values of titleLiveData are handed to ImageResultListener as image paths. Both observers
        // use viewLifecycleOwner, so they end with this view and are registered again in the next
        // onViewCreated.
        observeValues(viewModel.titleLiveData, viewLifecycleOwner, ImageResultListener(this))
        observeValues(viewModel.loadingLiveData, viewLifecycleOwner, ReviewResultBindingListener(this))
    }

    override fun getLayoutRes(): Int
        = R.layout.fragment_truck_trailer_ocr_photo_result
}
