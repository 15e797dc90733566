/*
 * Binds the number and complement form to the NumberFieldViewModel that the activity-scoped
 * WaitListViewModel holds. Text changes recompute button enablement, keyboard status toggles
 * whether the text field is shown, and every state change is pushed into the layout binding. The
 * Rx subscriptions are collected in compositeDisposable.
 */
package app.address

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.binding.FormBindingBase
import app.ui.util.observeKeyboardStatus
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import app.validation.Validator
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class NumberComplementFragment : BaseFragment<FormBindingBase>() {

    private val activityLazy: Lazy<DigitalAccountActivity> = lazy { activity() as DigitalAccountActivity }
    /**
     * Scoped to the host activity's ViewModelStore, so fragments of the same activity get the same
     * instance.
     */
    private val viewModelLazy: Lazy<WaitListViewModel> = lazy {
        getSharedViewModel(WaitListViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val numberFieldViewModelLazy: Lazy<NumberFieldViewModel> = lazy { viewModelLazy.value.numberComplementControl }

    private val numberFieldViewModel: NumberFieldViewModel get() = numberFieldViewModelLazy.value

    override fun getLayoutRes(): Int = R.layout.fragment_number_complement

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModelLazy.value

        val textDisposable = binding.documentInput.observeTextInput {
            numberFieldViewModel.run {
                // Validates the number held in the state, not the text the observer receives; the
                // button is enabled only on VALID.
                val isValidButton = emptyFieldValidatorUseCase.validate(currentState().numberFieldValue).type == Validator.ValidationError.VALID
                state.value = currentState().copy(isValidButton = isValidButton)
            }
        }
        compositeDisposable.add(textDisposable)

        val keyboardDisposable = subscribeWith(activityLazy.value.observeKeyboardStatus(binding.container),
            onNext = { keyboardStatus -> numberFieldViewModel.apply {
                // The text field is shown only while the keyboard is CLOSED; any other status
                // hides it.
                state.setValue(currentState().copy(showTextField = keyboardStatus == KeyboardState.CLOSED))
            } })
        compositeDisposable.add(keyboardDisposable)

        numberFieldViewModel.state.observeValues(this) {
            binding.action = it
        }
        // Re-setting the current snapshot, or a default one on first run, makes the observer above
        // push it into the binding right away.
        numberFieldViewModel.state.value = numberFieldViewModel.currentState()
    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }
}
