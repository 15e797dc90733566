/*
 * Shows a full-screen dialog for entering a new phone number, driven by the phoneNumberControl
 * inside a view model shared with the host activity. onViewCreated connects text input and
 * keyboard status to that control, observes its presentation and events, and then requests a phone
 * number. A ShowRetrieveNumberApi event launches its IntentSender from the host with request code
 * 800, and PhoneDone hides the keyboard. The toolbar back button and cancel both send the same
 * analytics event.
 */
package br.com.dalderia.presentation.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import alerts.AlertControls
import app.analytics.AnalyticsEvent
import app.base.BaseDialogFragment
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import app.databinding.OrderFormBinding
import app.util2.observeValues
import app.util2.subscribeWith
import keyboard.keyboardStatusChanges
import onboarding.PhoneViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.util.applyImmersiveDialog
import app.ui.util.dismissFragmentByTag
import app.ui.util.hideKeyboardForFragment
import app.ui.util.observeTextInput
import app.ui.util.startIntentSender

class UpdatingPhoneNumberDialog : BaseDialogFragment<OrderFormBinding>() {

    /**
     * Lazy, so the cast runs on first use. A host that is not a MainActivity throws
     * ClassCastException at that point.
     */
    private val mainActivity: MainActivity by lazy {
        activity() as MainActivity
    }

    // Shared with the host activity
    val viewModel: AlertControls by sharedViewModel()

    private fun observeData() {
        viewModel.updatingPhoneNumberControl.phoneNumberControl.run {
            // Each presentation value replaces the layout's uiState.
            presentation.observeValues(this@UpdatingPhoneNumberDialog) {
                binding.uiState = it
            }
            events.observeValues(this@UpdatingPhoneNumberDialog) {
                // Only these two states are handled; any other event is ignored here.
                when (it) {
                    is PhoneViewModel.PhoneState.ShowRetrieveNumberApi ->
                        mainActivity.startIntentSender(it.intentSender, 800)
                    is PhoneViewModel.PhoneState.PhoneDone -> this@UpdatingPhoneNumberDialog.hideKeyboardForFragment()
                }
            }
        }
    }

    /**
     * The success dialog goes into childFragmentManager. Its positive button and its cancel both
     * ask the host to remove the fragment tagged "UpdatingPhoneNumberDialog", which reaches this
     * dialog only if it was shown under that tag.
     */
    fun showSuccessUpdatingPhoneNumber() {
        val dialog = DefaultDialogFragment()
        dialog.setDescription(getString(R.string.updating_phone_number_success))
            .setPositiveText(getString(R.string.right))
            .setListenerPositive {
                mainActivity.dismissFragmentByTag("UpdatingPhoneNumberDialog")
            }
            .setListenerCancel {
                mainActivity.dismissFragmentByTag("UpdatingPhoneNumberDialog")
            }
            .show(childFragmentManager)
    }

    private fun observeKeyboardStatus() {
        // Status is measured on this dialog's rootLayout, with the host activity as context. Each
        // status is forwarded unchanged.
        compositeDisposable.add(subscribeWith(keyboardStatusChanges(mainActivity, binding.rootLayout), {
            viewModel.updatingPhoneNumberControl.phoneNumberControl.onKeyboardStatusChanged(it)
        }))
    }

    private fun observeTextInputs() {
        // The lambda ignores the emitted text; every change just triggers updatePhoneValidation.
        compositeDisposable.add(binding.inputField.observeTextInput {
            viewModel.updatingPhoneNumberControl.phoneNumberControl.updatePhoneValidation()
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        // The event is sent before super.onCancel runs the base class's cancel handling.
        viewModel.updatingPhoneNumberControl.analytics.trackEvent(AnalyticsEvent.PHONENUMBER_NEW_BACK_CLICK)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        // The soft input mode is set before super.onStart so the window resizes around the
        // keyboard once the dialog is shown.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onStart()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_updating_phone_number_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyImmersiveDialog()

        binding.viewModel = viewModel.updatingPhoneNumberControl

        binding.contentBinding.toolbar.setNavigationOnClickListener {
            viewModel.updatingPhoneNumberControl.analytics.trackEvent(AnalyticsEvent.PHONENUMBER_NEW_BACK_CLICK)
            // A dismiss does not go through onCancel, so this path sends the back event only once.
            dismissAllowingStateLoss()
        }

        observeTextInputs()
        observeKeyboardStatus()
        observeData()
        // The request comes last, after the observers above are attached, so its resulting events
        // reach them.
        viewModel.updatingPhoneNumberControl.phoneNumberControl.requestPhoneNumber()
    }

}
