/*
 * Shows a captured photo for review. It binds the activity-scoped view model and its pendingFile
 * into the layout and sets the toolbar title on every resume. For the view's lifetime it observes
 * two streams: titleLiveData paths go to ShowResultImageAction, which loads them into photoView,
 * and loadingLiveData states go to SubmitResultAction, which passes them to setPhotoStatus. Both
 * actions reach the layout only through bindingOf.
 */
package app.ocr.form

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.AvatarBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.util2.observe
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

internal class OcrPhotoBackResultFragment : BaseFragment<AvatarBinding>() {

    /**
     * Shared with the other flow fragments through the host activity's store, so pendingFile and
     * the LiveData streams here are the same ones other steps write to.
     */
    private val viewModel by lazy {
        getSharedViewModel(SyriRioRegisterViewModel::class, from = {
            activity as ViewModelStoreOwner
        })
    }

    // Gives the observer actions access to the binding
    val bindingOf: AvatarBinding
        get() = binding

    /**
     * Runs on each return to the foreground, so the review title is restored after another step
     * has changed the shared title.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateTitle(getString(R.string.ocr_photo_review_toolbar_title))
    }

    override fun getLayoutRes(): Int = R.layout.fragment_ocr_photo_back_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The layout gets the whole view model as photoState, while pendingFile is copied in
            // once when the view is created.
            photoState = viewModel
            photo = viewModel.pendingFile
        }
        // Scoped to viewLifecycleOwner, like the binding these actions write to, not to the
        // fragment itself.
        observe(viewModel.titleLiveData, viewLifecycleOwner, ShowResultImageAction(this))
        observe(viewModel.loadingLiveData, viewLifecycleOwner, SubmitResultAction(this))
    }
}
