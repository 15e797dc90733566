/*
 * Runs the first step of the flow and binds the activity-scoped view model, shared through Koin
 * with the other step, to the current-password layout. Each text change revalidates the current
 * password and updates currentPasswordValid, and keyboard open or closed state is mirrored into
 * currentKeyboardClosed. Both subscriptions go into the base fragment's compositeDisposable.
 */
package changepassword

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.PasswordLoginBinding
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.getStringOrEmpty
import app.util2.subscribeWith
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.menu.password.ChangePasswordActivity
import app.ui.util.observeKeyboardStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CurrentPasswordFragment : BaseFragment<PasswordLoginBinding>() {

    /**
     * Lazy because requireActivity only succeeds once the fragment is attached.
     */
    private val activityLazy = lazy { requireActivity() as ChangePasswordActivity }

    private val viewModelLazy = sharedViewModel<ChangePasswordViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_change_current_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLoginState(viewModelLazy.value)

        // The check reads currentPassword from the view model rather than from the text event
        // itself.
        compositeDisposable.add(binding.passwordField.observeTextInput {
            viewModelLazy.value.run {
                val validator =
                    passwordValidatorUseCase.validateCurrentPassword(currentPassword.getStringOrEmpty())
                currentPasswordValid.set(validator.type == Validator.ValidationError.VALID)
            }
        })

        // The view model gets true only when the keyboard state is CLOSED.
        compositeDisposable.add(
            subscribeWith(activityLazy.value.observeKeyboardStatus(binding.rootLayout), onNext = {
                    viewModelLazy.value.currentKeyboardClosed.set(it == KeyboardState.CLOSED)
                }))
        sendScreenName(ScreenName.CHANGEPASSWORD_CURRENT)
    }
}
