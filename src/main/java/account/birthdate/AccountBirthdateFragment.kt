/*
 * Builds a birth-date form whose logic lives in a BirthDateViewModel taken from the
 * activity-scoped WaitListViewModel. Text edits trigger validation, keyboard visibility changes
 * are forwarded, and the state stream drives binding.formState. Both subscriptions go into
 * compositeDisposable from the base class, and the state is reseeded from currentState() only
 * after its observer is attached.
 */
package account.birthdate

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.InputFormBinding
import app.ui.util.observeTextInput
import app.waitlist.WaitListViewModel
import birthdate.BirthDateViewModel
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import app.ui.util.observeKeyboardStatus
import app.util2.observeValues
import app.util2.subscribeWith
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountBirthdateFragment : BaseFragment<InputFormBinding>() {

    /**
     * Deferred until first read in onViewCreated. A host other than DigitalAccountActivity throws
     * ClassCastException at that point.
     */
    private val activityLazy = lazy { activity() as DigitalAccountActivity }
    private val digitalAccountViewModel: WaitListViewModel by sharedViewModel()
    /**
     * birthdateViewModel delegates to this lazy, so the shared view model is reached only when the
     * field is first used.
     */
    private val birthdateViewModelLazy = lazy { digitalAccountViewModel.birthDateControl }
    private val birthdateViewModel: BirthDateViewModel by birthdateViewModelLazy

    override fun getLayoutRes() = R.layout.fragment_account_birthdate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = digitalAccountViewModel
        compositeDisposable.add(
            binding.inputField.observeTextInput { birthdateViewModel.validateBirthDate() }
        )

        compositeDisposable.add(
            subscribeWith(activityLazy.value.observeKeyboardStatus(binding.rootLayout), onNext = {
                    birthdateViewModel.onKeyboardStatusChanged(it)
                })
        )

        birthdateViewModel.state.observeValues(this) {
            binding.formState = it
        }

        // Written after observeValues is registered, so the current state reaches
        // binding.formState at once.
        birthdateViewModel.state.value = this.birthdateViewModel.currentState()
    }
}
