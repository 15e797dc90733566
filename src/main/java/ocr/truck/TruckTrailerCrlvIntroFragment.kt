/*
 * Intro screen shown before the CRLV photo is taken; it binds the truck register control and a
 * title chosen by composition type.
 */
package ocr.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import br.com.dalderia.R
import app.databinding.DetailTextBinding
import app.freight.ocr.SyriRioRegisterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckTrailerCrlvIntroFragment : BaseFragment<DetailTextBinding>() {

    /**
     * Shared with the other OCR fragments through the activity scope.
     */
    private val viewModel by sharedViewModel<SyriRioRegisterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.item = viewModel.truckRegisterControl
        val composition = viewModel.truckRegisterControl.trailerRegisterControl
        // Ordinal 0 or 1 becomes 1 or 2 and yields the trailer title, while ordinal 2 becomes 3
        // and yields the dolly title. A null value or any other ordinal falls to the empty string.
        binding.title = when (composition.compositionTypeEvents.value?.ordinal?.inc()) {
            1, 2 -> {
                composition.resourceManager.getString(R.string.ocr_trailer_crlv_info_title)
            }
            3 -> {
                composition.resourceManager.getString(R.string.ocr_dolly_crlv_info_title)
            }
            else -> {
                ""
            }
        }
    }

    override fun getLayoutRes(): Int
        = R.layout.fragment_truck_trailer_ocr_take_crlv_intro
}
