/*
 * Shows the front photo for review, mirroring the back-photo screen with other binding variables.
 * It binds the activity-scoped view model as pickerModel and its pendingFile as imageFile, and
 * sets the toolbar title on each resume. It observes titleLiveData with
 * ShowFrontResultImageAction, which loads paths into previewView, and loadingLiveData with
 * SubmitFrontResultAction, which passes them to setPickerItem. Both actions reach the layout
 * through bindingOf.
 */
package app.ocr.form

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.FilePickerBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.util2.observe
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

internal class OcrPhotoFrontResultFragment : BaseFragment<FilePickerBinding>() {

    private val viewModel by lazy {
        getSharedViewModel(SyriRioRegisterViewModel::class, from = {
            activity as ViewModelStoreOwner
        })
    }

    // Gives the observer actions access to the binding
    val bindingOf: FilePickerBinding
        get() = binding

    /**
     * Sets the title on every resume, so coming back to this screen restores the review title in
     * the shared view model.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateTitle(getString(R.string.ocr_photo_review_toolbar_title))
    }

    override fun getLayoutRes(): Int = R.layout.fragment_ocr_photo_front_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            pickerModel = viewModel
            imageFile = viewModel.pendingFile
        }
        // Both observers use viewLifecycleOwner, the same lifecycle as the binding they write to.
        observe(viewModel.titleLiveData, viewLifecycleOwner, ShowFrontResultImageAction(this))
        observe(viewModel.loadingLiveData, viewLifecycleOwner, SubmitFrontResultAction(this))
    }
}
