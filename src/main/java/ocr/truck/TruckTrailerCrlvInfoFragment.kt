/*
 * Shows the CRLV review details for the trailer or dolly of a truck composition. The title depends
 * on the composition type, and the details update from the loading state.
 */
package ocr.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import br.com.dalderia.R
import app.databinding.DetailScrollBinding
import app.freight.ocr.SyriRioRegisterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.observe as observeValues

class TruckTrailerCrlvInfoFragment : BaseFragment<DetailScrollBinding>() {

    /**
     * Koin resolves this from the activity, so sibling OCR fragments share one instance and its
     * state.
     */
    val viewModel by sharedViewModel<SyriRioRegisterViewModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so returning from another step restores this screen's toolbar
        // title.
        viewModel.updateTitle(getString(R.string.ocr_photo_review_CRLV_toolbar_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setProfileState(viewModel.truckRegisterControl)

        val composition = viewModel.truckRegisterControl.trailerRegisterControl
        // The ordinal plus one picks the title: ordinals 0 and 1 give the trailer text and 2 gives
        // the dolly text. A null value or any other ordinal gives an empty title.
        binding.setTitle(when (composition.compositionTypeEvents.value?.ordinal?.inc()) {
            1, 2 -> {
                composition.resourceManager.getString(R.string.ocr_crlv_trailer_photo_review_info_toolbar_title)
            }
            3 -> {
                composition.resourceManager.getString(R.string.ocr_crlv_dolly_photo_review_info_toolbar_title)
            }
            else -> {
                ""
            }
        })
        observeValues(viewModel.loadingLiveData, viewLifecycleOwner, CrlvInfoBindingListener(this))
    }

    override fun getLayoutRes(): Int
        = R.layout.fragment_truck_trailer_ocr_review_data_info
}
