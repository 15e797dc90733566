/*
 * Drives the password-creation screen. CreatePasswordViewModel is bound to the layout, and
 * keyboard and text-input changes are fed into it. Its state stream is rebound to the layout, and
 * its one-shot effects become dialogs, back navigation and calls on the activity-scoped home view
 * model. Each Rx subscription goes into compositeDisposable. The loading dialog opened for the
 * Loading effect is closed by tag in the error, success and completed branches, so those effects
 * are expected after Loading.
 */
package app.createpassword

import android.os.Bundle
import android.view.View
import app.navigation2.DigitalAccountHomeViewModel
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.presentation.ui.dialog.FullScreenSuccessDialog
import br.com.dalderia.presentation.ui.dialog.LoadingDialogParamsFragment
import app.util2.AppUtils
import app.binding.CreatePasswordBinding
import app.dialog.DialogFactory
import app.ui.util.KeyboardState
import app.ui.util.dismissFragmentByTag
import app.ui.util.observeTextInput
import app.ui.util.showErrorDialogForActivity
import keyboard.keyboardStatusChanges
import app.util2.observe
import app.util2.subscribeWith
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class RegisterPasswordFragment : BaseFragment<CreatePasswordBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_register_password

    /**
     * The lazy cast means a host of any other activity type fails with a ClassCastException on
     * first access.
     */
    private val activity: DigitalAccountHomeActivity by lazy {
        activity() as DigitalAccountHomeActivity
    }

    // Both view models are shared with the host activity, which has to be present when first used
    val passwordViewModel: CreatePasswordViewModel by lazy {
        getSharedViewModel(CreatePasswordViewModel::class, null, {
            getActivity()
                ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        }, null)
    }

    private val accountViewModel: DigitalAccountHomeViewModel by lazy {
        getSharedViewModel(DigitalAccountHomeViewModel::class, null, {
            getActivity()
                ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = passwordViewModel

        // Keyboard changes rewrite only showTextFields on a copy of the current state, keeping
        // every other field. For example, opening the keyboard gives showTextFields = false and
        // closing it gives true.
        val subscribeWith = subscribeWith(
            keyboardStatusChanges(activity, binding.rootLayout),
            { status: KeyboardState ->

                passwordViewModel.state.value = (
                    passwordViewModel.currentState()
                        .copy(showTextFields = status == KeyboardState.CLOSED)
                )
            }
        )
        compositeDisposable.add(subscribeWith)

        // Both inputs call the same validation, so the pair is rechecked whichever field the user
        // edits.
        compositeDisposable.add(
            binding.passwordInput.observeTextInput {
                passwordViewModel.validatePasswords()
            }
        )
        compositeDisposable.add(
            binding.confirmInput.observeTextInput {
                passwordViewModel.validatePasswords()
            }
        )

        with(binding.confirmLayout) {
            setConfirmPasswordEditText(binding.confirmInput)
        }

        // Every state emission replaces binding.viewModelState, and the layout reads its fields
        // from there.
        observe(passwordViewModel.state, this) { state ->
            binding.viewModelState = state
        }

        observe(
            passwordViewModel.events,
            this,
            { effect ->
                when (effect) {
                    is CreatePasswordViewModel.Effect.Loading -> {
                        // Shown on the activity's fragment manager. dismissLoadingDialog later
                        // looks it up by LoadingDialogParamsFragment's simple class name.
                        LoadingDialogParamsFragment().setHint(
                            getString(R.string.create_password_loading_description)
                        ).show(activity.supportFragmentManager)
                    }
                    is CreatePasswordViewModel.Effect.ShowErrorDialog -> {
                        dismissLoadingDialog(this@RegisterPasswordFragment)
                        activity.showErrorDialogForActivity(effect.message)
                    }
                    is CreatePasswordViewModel.Effect.ShowSuccessDialog -> {
                        dismissLoadingDialog(this@RegisterPasswordFragment)
                        // The delayed result is requested before the dialog is built.
                        // hasDigitalAccount on the shared home model takes the auto-login outcome.
                        passwordViewModel.showResultAfterDelay()
                        accountViewModel.hasDigitalAccount =
                            effect.autoLoginSuccess
                        // The dialog has no close icon and cannot be cancelled, so the positive
                        // button is the only way out offered here. That button only records an
                        // analytics event.
                        FullScreenSuccessDialog().showCloseIcon(false).setDescription(
                            getString(R.string.register_ready)
                        ).setHint(
                            getString(R.string.create_password_success_decription)
                        ).setDialogCancelable(false).setPositiveText(
                            getString(R.string.create_password_access_account)
                        )
                            .setListenerPositive {
                                passwordViewModel.analytics.trackEvent(AnalyticsEvent.BANK_GOTOHOME_SELECT_CLICK)
                            }.show(activity.supportFragmentManager)
                    }

                    is CreatePasswordViewModel.Effect.Completed -> {
                        dismissLoadingDialog(this@RegisterPasswordFragment)
                        // This leaves the screen first, then shows the invalid-code dialog on the
                        // activity's fragment manager rather than this fragment's.
                        goBack()
                        DialogFactory.create(DefaultDialogFragment.Companion).setDescription(
                            getString(R.string.error_title)
                        ).setHint(
                            getString(R.string.create_password_invalid_code)
                        ).setPositiveText(
                            getString(R.string.got_it)
                        ).setListenerPositive {
                            passwordViewModel.analytics.trackEvent(AnalyticsEvent.BANK_CREATEPASSERROR_CONFIRM_CLICK)
                        }.show(activity.supportFragmentManager)
                    }

                    is CreatePasswordViewModel.Effect.Idle -> {
                        // Idle is forwarded to the home view model as a request to show the
                        // deposit receipt.
                        accountViewModel.events.send(
                            DigitalAccountHomeViewModel.HomeEvent.ShowDepositReceipt
                        )
                    }

                    is CreatePasswordViewModel.Effect.Ready -> {
                        // Ready is handed to the home view model as an account selection.
                        accountViewModel.onAccountSelected()
                    }
                }
            }
        )
    }

    companion object {
        const val defaultInt = 0

        /**
         * Lives in the companion but takes the fragment as an argument. It reaches the fragment's
         * private lazy activity, which is allowed from inside the class. It removes the loading
         * dialog by the same simple-name tag for all three effect branches that use it.
         */
        fun dismissLoadingDialog(fragment: RegisterPasswordFragment) {
            fragment.activity.dismissFragmentByTag(
                LoadingDialogParamsFragment::class.java.simpleName
            )
        }
    }
}
