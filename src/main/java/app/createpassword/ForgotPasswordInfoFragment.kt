/*
 * Shows the forgot-password information screen and binds the activity-scoped home view model into
 * its layout, so layout bindings can reach that model. The toolbar title is set on the host
 * activity each time the fragment resumes.
 */
package app.createpassword

import android.os.Bundle
import android.view.View
import app.navigation2.DigitalAccountHomeViewModel
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import app.binding.AccountIntroBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ForgotPasswordInfoFragment : BaseFragment<AccountIntroBinding>() {
    // Shared with the host activity, which has to be present when first used
    val accountViewModel: DigitalAccountHomeViewModel by lazy {
        getSharedViewModel(DigitalAccountHomeViewModel::class, null, {
            getActivity()
                ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        }, null)
    }
    /**
     * Casts lazily on first use, in onResume, so any host other than DigitalAccountHomeActivity
     * fails with a ClassCastException at that point.
     */
    private val activity: DigitalAccountHomeActivity by lazy { (activity() as DigitalAccountHomeActivity) }

    override fun getLayoutRes(): Int = R.layout.fragment_forgot_password_info

    override fun onResume() {
        // Runs on every resume, so the title comes back when this screen is shown again after
        // another screen changed it.
        activity.setTitle(getString(R.string.forgot_password_toolbar_title))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.accountViewModel = accountViewModel
    }

    companion object {
        const val defaultInt = 0
    }
}
