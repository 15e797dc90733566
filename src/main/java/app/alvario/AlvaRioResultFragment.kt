/*
 * Shows the captured picture and the screen state from the WaitListViewModel shared through the
 * host activity's Koin store. onViewCreated binds the view model, routes toastMessage to
 * ImageResultBinder, which loads the path into the image view, and routes screenState to
 * ResultStateBinder, which sets the binding state. It then writes the picture file's path into
 * toastMessage, so the image shown is whatever pictureFile holds at that moment.
 */
package app.alvario

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.binding.ProgressResultBinding
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import kotlin.Lazy
import kotlin.TypeCastException
import app.util2.observeValues
import app.ui.util.getDrawable
import app.waitlist.WaitListViewModel

internal class AlvaRioResultFragment : BaseFragment<ProgressResultBinding>() {

    private val activityLazy = lazy { activity() as DigitalAccountActivity }
    private val viewModelLazy: Lazy<WaitListViewModel> = lazy(ResultViewModelLazyFactory(this, activityOwnerProvider = ResultActivityOwnerProvider(this)))

    /**
     * Resolves the shared view model on first read; reading it while detached throws
     * TypeCastException from ResultActivityOwnerProvider.
     */
    val viewModel: WaitListViewModel get() = viewModelLazy.value

    override fun getLayoutRes() = R.layout.fragment_license_picture_result

    override fun onResume() {
        super.onResume()

        val activity = activityLazy.value
        activity.binding.toolbar.backButton.setImageDrawable(
            getDrawable(activity, R.drawable.ic_toolbar_arrow_white)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        viewModel.toastMessage.observeValues(this, ImageResultBinder(this))
        viewModel.screenState.observeValues(this, ResultStateBinder(this))

        // Set after both observers are registered; the value is null when pictureFile is null.
        viewModel.toastMessage.value = viewModel.pictureFile?.absolutePath
    }

    private class ResultViewModelLazyFactory(
        private val fragment: Fragment,
        private val activityOwnerProvider: Function0<ViewModelStoreOwner>
    ) : Function0<WaitListViewModel> {
        override fun invoke(): WaitListViewModel {
            return fragment.getSharedViewModel(WaitListViewModel::class, null, activityOwnerProvider, null)
        }
    }

    private class ResultActivityOwnerProvider(
        private val fragment: Fragment
    ) : Function0<ViewModelStoreOwner>  {
        /**
         * activity is null before attach and after detach.
         */
        override fun invoke(): ViewModelStoreOwner = fragment.activity
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
    }
}
