/*
 * Shows OCR-read truck tractor data in an editable form, checks each field as it is edited, and
 * scrolls to input layouts as they are emitted. Data flows from the shared view model's
 * truckDataLiveData into the formState of truckTractorOcrControl, and from there into
 * binding.stateModel; validationState feeds binding.errorModel. Each text watcher validates the
 * value held in the current form and writes the error message back into formState, which
 * re-renders through the same observer. All Rx subscriptions go into compositeDisposable, so their
 * lifetime follows the base fragment's disposal.
 */
package app.brirelio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.util2.observeValues
import app.util2.subscribeWithCallbacks
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeInputLayouts
import app.ui.util.observeTextInput
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BrireLioReviewDataFragment : BaseFragment<app.databinding.InputFormBinding2>() {
    /**
     * Koin's sharedViewModel resolves the instance scoped to the host activity, so the other
     * fragments in this package that use it see the same state.
     */
    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_truck_ocr_review_data
    /**
     * Lazy, so the nested control is first read in onViewCreated, after the shared view model has
     * been resolved.
     */
    private val formViewModel by lazy {
        viewModel.truckRegisterControl.truckTractorOcrControl
    }

    companion object {
        /**
         * Used as the x coordinate of smoothScrollTo, so scrolling only moves vertically.
         */
        const val ZERO_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the toolbar title is restored when the user returns from another
        // screen sharing the toolbar.
        viewModel.updateTitle(getString(R.string.ocr_data_review_CRLV_truck_tractor_toolbar_title))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's formViewModel variable gets the parent truckRegisterControl, not the
        // truckTractorOcrControl held in formViewModel.
        binding.formViewModel = viewModel.truckRegisterControl
        // Each emission replaces formState with a new presentation built from the ten OCR fields
        // only; the text error fields are not passed, so they take the constructor's defaults.
        viewModel.truckDataLiveData.observeValues(this) { form ->
            formViewModel.formState.setValue(
                TruckFormViewModel.OcrTruckFormPresentation(
                    truckPlate = form.truckPlate,
                    renavam = form.renavam,
                    renavamState = form.renavamState,
                    countyCode = form.countyCode,
                    truckBrand = form.truckBrand,
                    axleCount = form.axleCount,
                    weight = form.weight,
                    name = form.name,
                    cpfCnpj = form.cpfCnpj,
                    capacity = form.capacity,
                )
            )
        }
        // Also fires for the error copies written by the watchers, so each validation result
        // reaches the layout through this binding.
        formViewModel.formState.observeValues(this) { form ->
            binding.stateModel = form
        }
        formViewModel.validationState.observeValues(this) { state ->
            binding.errorModel = state
        }
        setupFieldWatchers()

        // The seven layouts are merged into one stream; each emitted layout's top offset becomes
        // the scroll target.
        compositeDisposable.add(
            listOf(
                    binding.truckPlateLayout,
                    binding.renavamLayout,
                    binding.truckBrandLayout,
                    binding.weightLayout,
                    binding.axleCountLayout,
                    binding.countyCodeLayout,
                    binding.renavamStateLayout,
                ).observeInputLayouts()
            .map { it.top }.subscribeWithCallbacks({ y ->
                binding.scrollView.smoothScrollTo(ZERO_INDEX, y)
            })
        )
    }

    // Revalidates the field's current form value on each text change and stores the resulting message.
    private fun setupFieldWatchers() {
        // Registers one subscription per field, seven in total.
        compositeDisposable.addAll(
            binding.truckPlateField.observeTextInput {
                // The callback copies the form again instead of reusing the earlier snapshot, so
                // only truckPlateTextError changes and edits made meanwhile to other fields are
                // kept.
                formViewModel.validate(formViewModel.plateValidatorUseCase.validate(formViewModel.getCurrentForm().truckPlate)) { error ->
                    formViewModel.formState.setValue(formViewModel.getCurrentForm().copy(truckPlateTextError = error))
                }
            },
            binding.renavamField.observeTextInput {
                formViewModel.validate(formViewModel.renavamValidatorUseCase.validate(formViewModel.getCurrentForm().renavam)) { error ->
                    formViewModel.formState.setValue(formViewModel.getCurrentForm().copy(renavamTextError = error))
                }
            },
            binding.truckBrandField.observeTextInput {
                formViewModel.validate(formViewModel.truckModelValidatorUseCase.validate(formViewModel.getCurrentForm().truckBrand)) { error ->
                    formViewModel.formState.setValue(formViewModel.getCurrentForm().copy(truckBrandTextError = error))
                }
            },
            binding.weightField.observeTextInput {
                formViewModel.validate(formViewModel.weightValidatorUseCase.validate(formViewModel.getCurrentForm().weight)) { error ->
                    formViewModel.formState.setValue(formViewModel.getCurrentForm().copy(weightTextError = error))
                }
            },
            binding.axleCountField.observeTextInput {
                // Unlike the other fields, the error is handled by an AxleCountTextErrorListener
                // built around formViewModel rather than an inline copy of the form.
                formViewModel.validate(formViewModel.axleCountValidatorUseCase.validate(formViewModel.getCurrentForm().axleCount), AxleCountTextErrorListener(formViewModel))
            },
            binding.countyCodeField.observeTextInput {
                formViewModel.validate(formViewModel.countyPlateValidatorUseCase.validate(formViewModel.getCurrentForm().countyCode)) { error ->
                    formViewModel.formState.setValue(formViewModel.getCurrentForm().copy(countyCodeTextError = error))
                }
            },
            binding.renavamStateField.observeTextInput {
                formViewModel.validate(formViewModel.renavanStateValidatorUseCase.validate(formViewModel.getCurrentForm().renavamState)) { error ->
                    formViewModel.formState.setValue(formViewModel.getCurrentForm().copy(renavamStateTextError = error))
                }
            },
        )
    }
}
