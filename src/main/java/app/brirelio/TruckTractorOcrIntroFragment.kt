/*
 * Intro screen that binds the activity-shared register view model's truckRegisterControl into the
 * layout's item variable and has no other behaviour of its own.
 */
package app.brirelio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.freight.ocr.SyriRioRegisterViewModel
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckTractorOcrIntroFragment : BaseFragment<app.databinding.EmptyStateBinding2>() {
    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_truck_tractor_ocr_take_crlv_intro

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.item = viewModel.truckRegisterControl
    }
}
