/*
 * Shows the OCR review info screen, backed by the activity-shared SyriRioRegisterViewModel. Its
 * layout is bound to syriRioUserControl. Every loading value is passed to a ResultBindingHandler
 * built for this fragment.
 */
package app.ocr.form

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.OcrInfoBinding5
import app.freight.ocr.SyriRioRegisterViewModel
import app.util2.observe
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OcrReviewInfoFragment : BaseFragment<OcrInfoBinding5>() {


    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_ocr_review_data_info

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, so it comes back when the user returns to this
        // screen.
        viewModel.updateTitle(getString(R.string.ocr_photo_review_info_toolbar_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel.syriRioUserControl
        // Bindings are flushed right after each loading value is handled, so the layout changes in
        // the same frame.
        observe(viewModel.loadingLiveData, viewLifecycleOwner, onChanged = {
            ResultBindingHandler(this)(it); binding.executePendingBindings()
        })
    }

}
