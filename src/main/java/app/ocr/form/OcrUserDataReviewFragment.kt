/*
 * Shows the driver data read by OCR so the user can review and edit it. Each driver form from the
 * shared view model replaces the presentation of DriverFormViewModel. The presentation and form
 * state then drive the layout bindings. Two Rx streams scroll the form: one fires when the
 * keyboard opens and the other fires on input layouts. Ten text inputs each clear their own
 * layout's error and then pass the text to a step handler. All subscriptions go into the base
 * fragment's compositeDisposable.
 */
package app.ocr.form

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.RegistrationFormBinding2
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeInputLayouts
import app.ui.util.observeTextInput
import app.util2.observe
import app.ui.util.KeyboardState
import app.ui.util.observeKeyboardStatus
import app.util2.subscribeWithCallbacks
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.OcrDriverDataForm
import com.google.android.material.textfield.TextInputLayout
import me.ContractViewHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OcrUserDataReviewFragment : BaseFragment<RegistrationFormBinding2>() {

    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    /**
     * Read from the shared view model on first access and then cached by lazy, so a later
     * replacement of ocrUserDataReviewControl is not picked up.
     */
    val ocr: DriverFormViewModel by lazy {
        viewModel.syriRioUserControl.ocrUserDataReviewControl
    }

    override fun getLayoutRes(): Int = R.layout.fragment_ocr_user_data_review

    override fun onResume() {
        super.onResume()
        viewModel.updateTitle(getString(R.string.freight_contract_your_data))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.routeState = viewModel.syriRioUserControl

        // Each emission rebuilds the whole presentation. Any property not passed here, such as the
        // error texts, goes back to its default value.
        observe(viewModel.driverDataLiveData, viewLifecycleOwner, onChanged = { form: OcrDriverDataForm ->
            ocr.presentation.setValue(
                DriverFormViewModel.OcrFormPresentation(
                    cpf = form.cpf,
                    name = form.name,
                    birthdate = form.birthdate,
                    motherName = form.motherName,
                    ufCnh = form.ufCnh,
                    cnh = form.cnh,
                    validate = form.validate,
                    firstLicence = form.firstLicence,
                    cnhSecurity = form.cnhSecurity,
                    category = form.category,
                    rg = form.rg,
                    ufRg = form.ufRg
                )
            )
        })

        // Every presentation change, whether from OCR data or an updater's copy, is pushed into
        // the binding.
        observe(ocr.presentation, viewLifecycleOwner, onChanged = { model: DriverFormViewModel.OcrFormPresentation ->
            binding.setAddressState(model)
        })

        observe(ocr.state, viewLifecycleOwner, onChanged = { state: DriverFormViewModel.FormState ->
            binding.setContactState(state)
        })

        // Is null when the fragment has no activity, and then keyboard scrolling is never set up.
        // Only OPEN events get through. The offset is the top of the focused view, or 0 if nothing
        // has focus. For example, with the focused view's top at 480, the root scrolls to (0,
        // 480).
        val scrollDisposable = activity?.let { fragmentActivity ->
            fragmentActivity.observeKeyboardStatus(binding.container).map { it == KeyboardState.OPEN }
                .filter { it }
                .map { binding.container.findFocus()?.top ?: 0 }
                .subscribeWithCallbacks { offset: Int ->
                    binding.root.scrollTo(0, offset)
                }
        }
        // Added only when the subscription was actually created.
        if (scrollDisposable != null) {
            compositeDisposable.add(scrollDisposable)
        }

        // Each layout emitted from getFormFields is mapped to its top, and the root scrolls
        // vertically to that point.
        val scrollToInputDisposable = getFormFields()
            .observeInputLayouts()
            .map { it.top }
            .subscribeWithCallbacks { top: Int ->
                binding.root.scrollTo(0, top)
            }
        compositeDisposable.add(scrollToInputDisposable)

        // Every input uses the same pattern: hide and clear its layout's error, then hand the text
        // to a handler. The pairing of inputs with handlers is exactly as listed here.
        compositeDisposable.addAll(
            binding.numberInput.observeTextInput {
                binding.numberLayout.isErrorEnabled = false
                binding.numberLayout.error = null
                // A new handler that holds this fragment is created for every text event.
                OcrFieldStepHandler(this)(it)
            },
            binding.neighborhoodInput.observeTextInput {
                binding.neighborhoodLayout.isErrorEnabled = false
                binding.neighborhoodLayout.error = null
                OcrDateStepHandler(this)(it)
            },
            binding.nameInput.observeTextInput {
                binding.nameLayout.isErrorEnabled = false
                binding.nameLayout.error = null
                OcrNumberStepHandler(this)(it)
            },
            binding.streetInput.observeTextInput {
                binding.streetLayout.isErrorEnabled = false
                binding.streetLayout.error = null
                OcrNameStepHandler(this)(it)
            },
            binding.documentInput.observeTextInput {
                binding.documentLayout.isErrorEnabled = false
                binding.documentLayout.error = null
                OcrAddressStepHandler(this)(it)
            },
            binding.phoneInput.observeTextInput {
                binding.phoneLayout.isErrorEnabled = false
                binding.phoneLayout.error = null
                OcrDocumentStepHandler(this)(it)
            },
            binding.cityInput.observeTextInput {
                binding.cityLayout.isErrorEnabled = false
                binding.cityLayout.error = null
                OcrIssueStepHandler(this)(it)
            },
            binding.zipInput.observeTextInput {
                binding.zipLayout.isErrorEnabled = false
                binding.zipLayout.error = null
                OcrExpiryStepHandler(this)(it)
            },
            binding.complementInput.observeTextInput {
                binding.complementLayout.isErrorEnabled = false
                binding.complementLayout.error = null
                OcrSubmitStepHandler(this)(it)
            },
            binding.emailInput.observeTextInput {
                binding.emailLayout.isErrorEnabled = false
                binding.emailLayout.error = null
                OcrTypeStepHandler(this)(it)
            }
        )
    }

    /**
     * Lists the same ten layouts whose inputs are subscribed above. It is used only to feed the
     * scroll-to-input stream.
     */
    private fun getFormFields(): List<TextInputLayout> = listOf(
        binding.numberLayout,
        binding.neighborhoodLayout,
        binding.nameLayout,
        binding.streetLayout,
        binding.documentLayout,
        binding.phoneLayout,
        binding.cityLayout,
        binding.zipLayout,
        binding.complementLayout,
        binding.emailLayout
    )
}
