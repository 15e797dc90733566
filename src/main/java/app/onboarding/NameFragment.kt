/*
 * Name step of registration, sharing RegisterViewModel with its host RegisterActivity. When the
 * view is created it binds the view model and subscribes the name input and keyboard-status
 * streams into compositeDisposable. It then observes registerNameControl's state through
 * NameStateBinder and its events through NameStateObserver, and reports the ONBOARDING_NAME
 * screen. Activity results with request code 800 are forwarded to phoneNumberControl.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ProfileEditBinding
import app.ui.util.observeKeyboardStatus
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.register.RegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NameFragment : BaseFragment<ProfileEditBinding>() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    val viewModel by sharedViewModel<RegisterViewModel>()

    /**
     * Casts the host activity on first use, so the fragment must be hosted by RegisterActivity.
     */
    private val activityWeak by lazy { requireActivity() as RegisterActivity }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 800) {
            viewModel.phoneNumberControl.onActivityResult(resultCode, data)
        }
    }

    override fun onResume() {
        // Sets the name step title on every resume, before the base class's onResume runs.
        activityWeak.setToolbarTitle(getString(R.string.register_title_toolbar_name))
        super.onResume()
    }

    override fun getLayoutRes() = R.layout.fragment_name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update display based on user state from viewModel
        binding.setUser(viewModel)

        compositeDisposable.add(binding.nameInput.observeTextInput(filter = PlateFieldValidator(this)))

        // Keyboard status is watched on binding.container, whereas PlateFragment watches the root
        // view.
        compositeDisposable.add(
            subscribeWith(activityWeak.observeKeyboardStatus(binding.container), PlateKeyboardListener(this))
        )

        // Listen to changes and apply to our UI
        viewModel.registerNameControl.state
            .observeValues(this, NameStateBinder(this))

        // Listen to changes and apply to our UI
        viewModel.registerNameControl.events
            .observeValues(this, NameStateObserver(this))

        sendScreenName(ScreenName.ONBOARDING_NAME)
    }
}
