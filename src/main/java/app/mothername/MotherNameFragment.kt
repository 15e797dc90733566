/*
 * Runs the mother-name form step. The activity-scoped WaitListViewModel owns a MotherNameViewModel
 * (motherNameControl) that tracks validity, keyboard status and form state, and this fragment
 * feeds it input events and renders its state. The binding receives the WaitListViewModel itself,
 * while state comes from motherNameControl.
 */
package app.mothername

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.binding.FormStepBinding
import app.ui.util.observeKeyboardStatus
import app.util2.observeValues
import app.util2.subscribeWith
import app.ui.util.observeTextInput
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import motherName.MotherNameViewModel

class MotherNameFragment : BaseFragment<FormStepBinding>() {

    private val activityLazy =
        lazy { activity() as DigitalAccountActivity }
    private val viewModelLazy =
        lazy { getSharedViewModel(WaitListViewModel::class, null, { activity as ViewModelStoreOwner }, null) }
    private val stateViewModelLazy =
        lazy { viewModelLazy.value.motherNameControl }


    override fun getLayoutRes() = R.layout.fragment_mother_name
    private val viewModel: MotherNameViewModel
        get() = stateViewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setNameViewModel(viewModelLazy.value)
        // Text input events and keyboard status changes are both forwarded to the form view model,
        // and their subscriptions go into compositeDisposable.
        compositeDisposable.add(binding.nameInput.observeTextInput(filter = { viewModel.updateValidity() }))
        compositeDisposable.add(subscribeWith(activityLazy.value.observeKeyboardStatus(binding.container), onNext = {
            viewModel.onKeyboardStatusChanged(it)
        }))
        viewModel.state.observeValues(owner = this) {
            binding.setFormState(it)
        }
        // Seeds state after the observer is attached, so the binding renders the view model's
        // current form state right away.
        viewModel.state.value = viewModel.currentState()
    }
}
