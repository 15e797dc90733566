/*
 * Drives the zip code entry screen. It binds the layout to a WaitListViewModel shared with the
 * hosting activity and edits the ZipCodeViewModel held in that model's zipCodeControl. Text input
 * recomputes the button flag, and keyboard changes show or hide the text field. Every state change
 * is pushed back into the binding. All subscriptions are collected in the base class's
 * compositeDisposable.
 */
package app.zipcode

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.binding.AddressBaseBinding
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.validation.Validator
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import app.ui.util.observeKeyboardStatus
import app.util2.observeValues
import app.util2.subscribeWith
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ZipCodeFragment : BaseFragment<AddressBaseBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_zip_code

    /**
     * The cast fails unless the host activity is a DigitalAccountActivity, and it runs on first
     * use during onViewCreated.
     */
    private val activityLazy: Lazy<DigitalAccountActivity> = lazy {
        activity() as DigitalAccountActivity
    }

    // The shared view model is resolved against the hosting activity
    private val viewModelLazy: Lazy<WaitListViewModel> = lazy {
        getSharedViewModel(WaitListViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * The zip code state is taken from the shared model's zipCodeControl rather than created for
     * this fragment.
     */
    private val stateLazy: Lazy<ZipCodeViewModel> = lazy {
        viewModelLazy.value.zipCodeControl
    }

    fun getViewModel() : ZipCodeViewModel = stateLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared WaitListViewModel acts as the layout's presenter.
        binding.setPresenter (viewModelLazy.value)

        compositeDisposable.add(binding.inputField.observeTextInput{
            getViewModel().apply {
                // Only isValidButton changes here. It is true when the validator returns VALID for
                // the fieldValue already stored in state, not for the callback's text.
                state.value = currentState().copy(isValidButton = zipCodeValidatorUseCase
                    .validate(currentState().fieldValue).type == Validator.ValidationError.VALID)
            }
        })

        compositeDisposable.add(subscribeWith(activityLazy.value.observeKeyboardStatus(
            binding.rootLayout), onNext = {
            getViewModel().apply {
                // The field is shown only while the keyboard is CLOSED; any other KeyboardState
                // hides it.
                state.value = currentState().copy(showTextField = it == KeyboardState.CLOSED)
            }
        }))

        // Each emitted PresentationForm replaces the binding's viewModel, so the layout always
        // shows the latest state.
        getViewModel().state.observeValues (this){
            binding.viewModel = it
        }
        // Setting the current state again after the observer is registered gives the binding an
        // initial value. That value is a default PresentationForm when state was still null.
        getViewModel().apply {
            state.value = currentState()
        }
    }
}
