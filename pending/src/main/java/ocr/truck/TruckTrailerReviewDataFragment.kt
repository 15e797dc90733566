package ocr.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import br.com.dalderia.R
import com.google.android.material.textfield.TextInputLayout
import app.databinding.RegistrationFormBinding
import app.freight.ocr.SyriRioRegisterViewModel
import layoutevents.layoutHeightChanges
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.observeInputLayouts
import ui.observeTextInput
import util.observeValues
import util.subscribeWithCallbacks

/**
 * Review form for trailer OCR data. Each field revalidates on every text change and reports
 * through its own error setter.
 */
class TruckTrailerReviewDataFragment : BaseFragment<RegistrationFormBinding>() {

    /**
     * Cached on first access, so a later change of selectedCompositionType does not swap the
     * review control this fragment uses.
     */
    val reviewViewModel by lazy {
        viewModel.truckRegisterControl.selectedCompositionType.trailerOcrDataReviewControl
    }

    /**
     * Activity-scoped via Koin, so the other trailer OCR fragments in this package share the same
     * instance.
     */
    val viewModel by sharedViewModel<SyriRioRegisterViewModel>()

    /**
     * These layouts' top positions feed InputPositionListener.
     */
    fun getFormFields(): List<TextInputLayout> = listOf(binding.passwordLayout, binding.confirmPasswordLayout, binding.birthLayout, binding.stateLayout, binding.emailLayout, binding.phoneLayout, binding.cityLayout, binding.nameLayout, binding.documentLayout, binding.addressLayout)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.registrationItem = viewModel.truckRegisterControl.selectedCompositionType
        val composition = viewModel.truckRegisterControl.selectedCompositionType
        // The result depends on enum declaration order: 1 and 2 give the semi-trailer text, 3 the
        // dolly text, and a null value or any other ordinal gives an empty message. Reordering the
        // enum changes the text.
        binding.message = when (composition.compositionTypeEvents.value?.ordinal) {
            1, 2 -> {
                composition.resourceManager.getString(R.string.semi_trailer_description)
            }
            3 -> {
                composition.resourceManager.getString(R.string.semi_dolly_description)
            }
            else -> {
                ""
            }
        }

        observeValues(viewModel.truckDataLiveData, this, TruckDataListener(this))
        observeValues(reviewViewModel.formPresentation, this, FormPresentationListener(this))
        observeValues(reviewViewModel.validationState, this, ValidationStateListener(this))
        bindInputListeners()
        // Emits each layout's top offset. The subscription is disposed together with
        // compositeDisposable.
        val inputDisposable = getFormFields()
            .observeInputLayouts()
            .map { it.top }
            .subscribeWithCallbacks(InputPositionListener(this))
        compositeDisposable.add(inputDisposable)
        bindInputListeners()
        // Without an attached activity, no scroll listener is set up.
        activity?.let {
            val layoutHeightDisposable = it.layoutHeightChanges(binding.clRoot)
                .filter { it.isVisible }
                .map { it.transportContextPositionY }
                .subscribeWithCallbacks(ScrollPositionListener(this))
            compositeDisposable.add(layoutHeightDisposable)
        }
    }

    /**
     * Each check reads its value from currentForm() rather than the typed text, so the form must
     * already hold the new input.
     */
    fun bindInputListeners() {
        compositeDisposable.addAll(
            binding.etTruckTrailerPlate.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.plateValidator.validate(
                        reviewViewModel.currentForm().licensePlate
                    ),
                    reviewViewModel::setLicensePlateError
                )
            },
            binding.etTruckTrailerRenavam.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.renavamValidator.validate(
                        reviewViewModel.currentForm().renavam
                    ),
                    reviewViewModel::setRenavamError
                )
            },
            binding.etTruckTrailerModel.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.truckModelValidator.validate(
                        reviewViewModel.currentForm().truckModel
                    ),
                    reviewViewModel::setModelError
                )
            },
            binding.etTruckTrailerType.observeTextInput {
                // The type field is checked through brand, with emptyValidator only.
                reviewViewModel.validate(
                    reviewViewModel.emptyValidator.validate(
                        reviewViewModel.currentForm().brand
                    ),
                    reviewViewModel::setBrandError
                )
            },
            binding.etTruckTrailerBodywork.observeTextInput {
                // Bodywork only gets the emptyValidator check, with no format rule.
                reviewViewModel.validate(
                    reviewViewModel.emptyValidator.validate(
                        reviewViewModel.currentForm().bodyworkType
                    ),
                    reviewViewModel::setBodyworkTypeError
                )
            },
            binding.etTruckTrailerCapacity.observeTextInput {
                // Capacity and tare use separate validators and separate error setters.
                reviewViewModel.validate(
                    reviewViewModel.capacityValidator.validate(
                        reviewViewModel.currentForm().loadCapacity
                    ),
                    reviewViewModel::setLoadCapacityError
                )
            },
            binding.etTruckTrailerTare.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.weightValidator.validate(
                        reviewViewModel.currentForm().tapweight
                    ),
                    reviewViewModel::setTapweightError
                )
            },
            binding.etTruckTrailerAxle.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.axleCountValidator.validate(
                        reviewViewModel.currentForm().axleCount
                    ),
                    reviewViewModel::setAxleCountError
                )
            },
            binding.etTruckTrailerCountyPlate.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.countyPlateValidator.validate(
                        reviewViewModel.currentForm().countyPlate
                    ),
                    reviewViewModel::setCountyPlateError
                )
            },
            binding.etTruckTrailerRenavamState.observeTextInput {
                reviewViewModel.validate(
                    reviewViewModel.renavamStateValidator.validate(
                        reviewViewModel.currentForm().renavamState
                    ),
                    reviewViewModel::setRenavamStateError
                )
            }
        )
    }


    /**
     * This layout must provide every view that the binding calls above refer to.
     */
    override val layoutRes: Int
        get() = R.layout.fragment_truck_trailer_ocr_review_data
}
