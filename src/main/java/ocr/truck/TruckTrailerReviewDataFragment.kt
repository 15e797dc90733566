/*
 * Lets the user review and correct OCR-read trailer or dolly data in a form, validating each field
 * as its text changes. Once the view exists, onViewCreated binds the trailer register control and
 * picks a description by composition type. It then observes truck data, form presentation and
 * validation state, and wires input validators and scroll behaviour. Two streams drive scrolling:
 * events from the form layouts, and the keyboard opening, which scrolls toward the focused field.
 * All Rx subscriptions are kept in compositeDisposable.
 */
package ocr.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import br.com.dalderia.R
import com.google.android.material.textfield.TextInputLayout
import app.databinding.RegistrationFormBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.KeyboardState
import app.ui.util.observeKeyboardStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.util.observeInputLayouts
import app.ui.util.observeTextInput
import app.util2.observe as observeValues
import app.util2.subscribeWith

class TruckTrailerReviewDataFragment : BaseFragment<RegistrationFormBinding>() {

    /**
     * Lazy because it reads viewModel, which is declared below and resolved from the activity, so
     * the first access must come after the fragment is attached.
     */
    val reviewViewModel by lazy {
        viewModel.truckRegisterControl.trailerRegisterControl.trailerOcrDataReviewControl
    }

    val viewModel by sharedViewModel<SyriRioRegisterViewModel>()

    /**
     * Builds a new list from binding on each call, so it is only valid while the view exists.
     * These layouts feed the scroll stream set up in onViewCreated.
     */
    fun getFormFields(): List<TextInputLayout> = listOf(binding.passwordLayout, binding.confirmPasswordLayout, binding.birthLayout, binding.stateLayout, binding.emailLayout, binding.phoneLayout, binding.cityLayout, binding.nameLayout, binding.documentLayout, binding.addressLayout)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setRegistrationItem(viewModel.truckRegisterControl.trailerRegisterControl)
        val composition = viewModel.truckRegisterControl.trailerRegisterControl
        // Ordinal plus one: 0 or 1 gives the semi-trailer description and 2 gives the dolly one. A
        // null value or any other ordinal leaves the message empty.
        binding.setMessage(when (composition.compositionTypeEvents.value?.ordinal?.inc()) {
            1, 2 -> {
                composition.resourceManager.getString(R.string.semi_trailer_description)
            }
            3 -> {
                composition.resourceManager.getString(R.string.semi_dolly_description)
            }
            else -> {
                ""
            }
        })

        observeValues(viewModel.truckDataLiveData, viewLifecycleOwner, FormDataToPresentationLambda(this))
        observeValues(reviewViewModel.formPresentation, viewLifecycleOwner, PresentationLambda(this))
        observeValues(reviewViewModel.validationState, viewLifecycleOwner, StateObserverLambda(this))
        bindInputListeners()
        // Each layout event is mapped to that layout's top offset within its parent, which is the
        // value the scroll lambda receives.
        val inputDisposable = getFormFields()
            .observeInputLayouts()
            .map { it.top }
            .subscribe(ScrollPositionLambda(this)::invoke)
        compositeDisposable.add(inputDisposable)
        // activity is null when the fragment is detached, and then keyboard tracking is skipped.
        activity?.let {
            // Only keyboard-open events pass. The offset is the top of the focused view's
            // grandparent, or 0 when nothing has focus, which scrolls back to the start.
            val layoutHeightDisposable = it.observeKeyboardStatus(binding.root)
                .filter { it == KeyboardState.OPEN }
                .map { binding.root.findFocus()?.let { focused -> (focused.parent.parent as View).top } ?: 0 }
                .subscribe(ScrollPositionListener(this)::invoke)
            compositeDisposable.add(layoutHeightDisposable)
        }
    }

    /**
     * Subscribes one validator per input. When an input's text changes, the matching value is read
     * from the current form presentation and checked by its use case. The result goes to validate
     * together with the setter for that field's error. The value checked comes from
     * getFormPresentation, not from the emitted text.
     */
    fun bindInputListeners() {
        compositeDisposable.addAll(
            binding.passwordInput.observeTextInput {
                // Text changes on passwordInput validate truckPlate and report through
                // setLicensePlateError.
                reviewViewModel.validate(
                    reviewViewModel.plateValidatorUseCase.validate(
                        reviewViewModel.getFormPresentation().truckPlate
                    ),
                    reviewViewModel::setLicensePlateError
                )
            },
            binding.confirmPasswordInput.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.renavamValidatorUseCase.validate(
                        reviewViewModel.getFormPresentation().renavam
                    ),
                    reviewViewModel::setRenavamError
                )
            },
            binding.birthInput.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.truckModelValidatorUseCase.validate(
                        reviewViewModel.getFormPresentation().truckBrand
                    ),
                    reviewViewModel::setModelError
                )
            },
            binding.stateInput.observeTextInput {
                // Type here, and bodywork below, share emptyValidatorUseCase rather than a
                // field-specific validator.
                reviewViewModel.validate(
                    reviewViewModel.emptyValidatorUseCase.validate(
                        reviewViewModel.getFormPresentation().type
                    ),
                    reviewViewModel::setBrandError
                )
            },
            binding.emailInput.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.emptyValidatorUseCase.validate(
                        reviewViewModel.getFormPresentation().bodywork
                    ),
                    reviewViewModel::setBodyworkTypeError
                )
            },
            binding.phoneInput.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.capacityValidatorUseCase.validate(
                        reviewViewModel.getFormPresentation().capacity
                    ),
                    reviewViewModel::setLoadCapacityError
                )
            },
            binding.cityInput.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.weightValidatorUseCase.validate(
                        reviewViewModel.getFormPresentation().weight
                    ),
                    reviewViewModel::setTapweightError
                )
            },
            binding.nameInput.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.axleCountValidatorUseCase.validate(
                        reviewViewModel.getFormPresentation().axleCount
                    ),
                    reviewViewModel::setAxleCountError
                )
            },
            binding.documentInput.observeTextInput {
                // documentInput drives the county code check, reported through
                // setCountyPlateError.
                reviewViewModel.validate(
                    reviewViewModel.countyPlateValidatorUseCase.validate(
                        reviewViewModel.getFormPresentation().countyCode
                    ),
                    reviewViewModel::setCountyPlateError
                )
            },
            binding.addressInput.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.renavamStateValidatorUseCase.validate(
                        reviewViewModel.getFormPresentation().renavamState
                    ),
                    reviewViewModel::setRenavamStateError
                )
            }
        )
    }


    override fun getLayoutRes(): Int
        = R.layout.fragment_truck_trailer_ocr_review_data
}
