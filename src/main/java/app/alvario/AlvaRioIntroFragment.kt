/*
 * Shows the intro step of the picture flow inside DigitalAccountActivity. The layout's presenter
 * is bound to a WaitListViewModel that Koin resolves from the host activity's store, so every
 * fragment in that activity using the same lookup shares one instance. Both the host cast and the
 * view model lookup are lazy, and they resolve on first use in onResume and onViewCreated.
 */
package app.alvario

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.binding.DocumentPictureBaseBinding
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import kotlin.TypeCastException
import app.ui.util.getDrawable
import app.waitlist.WaitListViewModel

internal class AlvaRioIntroFragment : BaseFragment<DocumentPictureBaseBinding>() {

    /**
     * Throws ClassCastException on first use if the host activity is not DigitalAccountActivity.
     */
    private val activityLazy = lazy { activity() as DigitalAccountActivity }
    /**
     * Fails with TypeCastException from IntroActivityOwnerProvider if first read while the
     * fragment has no activity.
     */
    private val viewModelLazy = lazy(IntroViewModelLazyFactory(this, activityOwnerProvider = IntroActivityOwnerProvider(this)))

    override fun getLayoutRes() = R.layout.fragment_license_picture_intro

    override fun onResume() {
        super.onResume()

        val activity = activityLazy.value
        // The toolbar belongs to the activity, so the white arrow is set again on every resume.
        activity.binding.toolbar.backButton.setImageDrawable(
            getDrawable(activity, R.drawable.ic_toolbar_arrow_white)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = viewModelLazy.value
    }

    private class IntroViewModelLazyFactory(
        private val fragment: Fragment,
        private val activityOwnerProvider: Function0<ViewModelStoreOwner>
    ) : Function0<WaitListViewModel> {
        override fun invoke(): WaitListViewModel {
            return fragment.getSharedViewModel(WaitListViewModel::class, null, activityOwnerProvider, null)
        }
    }

    private class IntroActivityOwnerProvider(
        private val fragment: Fragment
    ) : Function0<ViewModelStoreOwner>  {
        override fun invoke(): ViewModelStoreOwner = fragment.activity
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
    }
}
