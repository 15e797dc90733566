/*
 * Introduces taking the front picture. On each resume it sets the shared view model's title, and
 * it binds syriRioUserControl into the layout's details variable; nothing is observed here.
 */
package app.ocr.form

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.DetailsButtonBinding
import app.freight.ocr.SyriRioRegisterViewModel
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

internal class OcrTakeFrontPictureIntroFragment : BaseFragment<DetailsButtonBinding>() {

    /**
     * Resolved lazily against the host activity, so the instance is shared with the flow's other
     * fragments.
     */
    private val viewModel by lazy {
        getSharedViewModel(SyriRioRegisterViewModel::class, from = {
            activity as ViewModelStoreOwner
        })
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume because other steps change the same shared title.
        viewModel.updateTitle(getString(R.string.freight_contract_your_data))
    }

    override fun getLayoutRes(): Int = R.layout.fragment_ocr_take_front_picture_intro

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.details = viewModel.syriRioUserControl
    }
}
