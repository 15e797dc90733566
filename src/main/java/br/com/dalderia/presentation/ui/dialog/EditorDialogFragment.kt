/*
 * Input dialog backed by SuggestionViewModel. It binds the view model, observes its events and the
 * text input, then copies the editor callback, the cancel listener and the texts into the view
 * model. A SuggestionSelected event passes its suggestion to the editor callback, and any other
 * event runs onConfirmAction. In both cases the keyboard is hidden and the dialog is dismissed.
 */
package br.com.dalderia.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.ProgressInputBinding
import app.ui.util.hideKeyboardForFragment
import app.ui.util.observeTextInput
import app.util2.AppUtils.getStringOrEmpty
import app.util2.observeValues
import app.validation.Validator
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialogs.SuggestionViewModel

class EditorDialogFragment : BaseDialogFragment<ProgressInputBinding>() {

    companion object;

    private val viewModel: SuggestionViewModel by viewModel()
    /**
     * Held only until onViewCreated copies it into the view model, so it must be set before the
     * view is created.
     */
    private var listenerPositiveEditor: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.state = viewModel

        observeData()
        observeTextInputs()
        viewModel.init(savedInstanceState)
        // Only non-null values are copied, so anything not set leaves the view model's own value
        // untouched.
        listenerPositiveEditor?.run { viewModel.onSuggestionChanged = this }
        listenerCancel?.run { viewModel.onConfirmAction = this }
        description?.run { viewModel.errorText.set(this) }
        hint?.run { viewModel.hintText.set(this) }
        positiveText?.run { viewModel.suggestionText.set(this) }
        viewModel.isEnabled = isCancelable
    }

    /**
     * Returns this so the call can be chained with other setters.
     */
    fun setListenerPositiveEditor(listenerPositive: (String) -> Unit): EditorDialogFragment {
        listenerPositiveEditor = listenerPositive
        return this
    }

    private fun observeData() {
        viewModel.events.observeValues(this) { onEvent(it) }
    }

    private fun onEvent(event: SuggestionViewModel.SuggestionEvent) {
        when (event) {
            is SuggestionViewModel.SuggestionEvent.SuggestionSelected -> {
                viewModel.onSuggestionChanged?.invoke(event.suggestion)
            }
            else -> viewModel.onConfirmAction?.invoke()
        }

        closeDialogFragment()
    }

    private fun closeDialogFragment() {
        hideKeyboardForFragment()
        this.dismissAllowingStateLoss()
    }

    private fun observeTextInputs() {
        // The subscription goes into compositeDisposable, so it is released together with the
        // other subscriptions held there.
        compositeDisposable.add(
            binding.input.observeTextInput {
                val field = getStringOrEmpty(viewModel.titleText)
                // On every text change, the view model's titleText is validated, and isLoading
                // becomes true only for a VALID result.
                val validationResult = viewModel.validator.validate(field).type

                viewModel.buttonText.set("")
                viewModel.isLoading.set(validationResult == Validator.ValidationError.VALID)
            }
        )
    }

    override fun getLayoutRes() = R.layout.view_editor_dialog
}
