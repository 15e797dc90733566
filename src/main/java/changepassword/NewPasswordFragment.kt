/*
 * Runs the second step of the flow and binds the shared view model to the new-password form.
 * validateConfirmPassword reruns whenever either password input changes, so newPasswordValid
 * tracks both fields together. Keyboard state is mirrored into newKeyboardClosed, and the
 * confirmation input is linked to the password layout.
 */
package changepassword

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.PasswordFormBinding3
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.subscribeWith
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.menu.password.ChangePasswordActivity
import app.ui.util.observeKeyboardStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewPasswordFragment : BaseFragment<PasswordFormBinding3>() {

    private val activityLazy = lazy { requireActivity() as ChangePasswordActivity }

    private val viewModelLazy = sharedViewModel<ChangePasswordViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_change_new_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setFormState(viewModelLazy.value)

        compositeDisposable.add(binding.passwordInput.observeTextInput {
            viewModelLazy.value.validateConfirmPassword()
        })

        // emailInput is the field passed below as the confirmation edit text, so editing the
        // confirmation also reruns the match check.
        compositeDisposable.add(binding.emailInput.observeTextInput {
            viewModelLazy.value.validateConfirmPassword()
        })

        compositeDisposable.add(
            subscribeWith(activityLazy.value.observeKeyboardStatus(binding.rootLayout), onNext = {
                    viewModelLazy.value.newKeyboardClosed.set(it == KeyboardState.CLOSED)
                }))

        // Links the confirmation input to the password layout.
        binding.passwordLayout.setConfirmPasswordEditText(binding.emailInput)
        sendScreenName(ScreenName.CHANGEPASSWORD_NEW)
    }
}
