/*
 * Binds a two-field form to a presenter taken from WaitListViewModel, which is shared at activity
 * scope, so other screens of the same activity see the same state. Text edits make the presenter
 * recompute the button, and keyboard events toggle the text field. Both subscriptions go into
 * compositeDisposable.
 */
package app.address

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.LoginFormBinding
import app.ui.util.observeKeyboardStatus
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class StreetNeighborhoodFragment : BaseFragment<LoginFormBinding>() {

    /**
     * The cast throws ClassCastException on first use if the host activity is not a
     * DigitalAccountActivity.
     */
    private val hostActivity: DigitalAccountActivity by lazy { activity() as DigitalAccountActivity }
    private val viewModel: WaitListViewModel by sharedViewModel()
    private val presenter by lazy { viewModel.streetNeighborhoodControl }

    override fun getLayoutRes() = R.layout.fragment_street_neighborhood

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        binding.viewModel = viewModel

        compositeDisposable.addAll(binding.emailInput.observeTextInput { presenter.updateValidButton() },
                binding.passwordInput.observeTextInput { presenter.updateValidButton() })

        // showTextField is true only while the keyboard is CLOSED, and any other keyboard state
        // hides the field.
        compositeDisposable.add(subscribeWith(hostActivity.observeKeyboardStatus(binding.container), onNext = {
            presenter.state.value =
                    presenter.currentState().copy(showTextField = it == KeyboardState.CLOSED)
        }))

        presenter.state.observeValues(this) { binding.stateModel = it }
        // Setting the current state after observing gives stateModel the presenter's state as soon
        // as the view is created.
        presenter.state.value = presenter.currentState()
    }
}
