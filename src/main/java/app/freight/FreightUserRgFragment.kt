/*
 * Drives the RG entry step of the freight registration flow through userRgControl, reached from
 * the activity-shared SyriRioRegisterViewModel. Each text change re-validates the stored RG and
 * sets isValidButton. Keyboard events set showTextField. Every state reaches the layout through
 * validationState.
 */
package app.freight

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.TruckFormBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeKeyboardStatus
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class FreightUserRgFragment : BaseFragment<TruckFormBinding>() {

    /**
     * Throws ClassCastException on first use outside SyriRioRegisterActivity.
     */
    private val hostActivity by lazy { activity<SyriRioRegisterActivity>() }
    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()
    private val presenter by lazy { viewModel.syriRioUserControl.userRgControl }

    override fun getLayoutRes() = R.layout.fragment_freight_user_rg

    override fun onResume() {
        // The title is set before super.onResume, so it is refreshed each time this step returns
        // to the foreground.
        viewModel.updateTitle(getString(R.string.title_freight_contract_user))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.truckDetail = viewModel.syriRioUserControl

        // Re-validates the stored RG on every text change
        compositeDisposable.add(binding.inputField.observeTextInput {
            // Reads fieldValue from the stored state, not the text passed to this callback, so
            // validity follows whatever fieldValue currently holds.
            val rg = presenter.getCurrentState().fieldValue
            // Only a VALID type enables the button, and any other ValidationError type disables
            // it.
            val isValid = presenter.validatorRGValidatorUseCase.validate(rg).type == Validator.ValidationError.VALID
            presenter.stateLiveData.value = presenter.getCurrentState().copy(isValidButton = isValid)
        })
        // showTextField is true only while the keyboard is CLOSED.
        compositeDisposable.add(subscribeWith(hostActivity.observeKeyboardStatus(binding.rootLayout), onNext = {
            presenter.stateLiveData.value =
                    presenter.getCurrentState().copy(showTextField = it == KeyboardState.CLOSED)
        }))

        presenter.stateLiveData.observeValues(viewLifecycleOwner) { binding.validationState = it }
        // Re-setting the current state gives the binding a validationState right after the view is
        // created.
        presenter.stateLiveData.value = presenter.getCurrentState()

        sendScreenName(ScreenName.IDENTITY_RG)

    }
}
