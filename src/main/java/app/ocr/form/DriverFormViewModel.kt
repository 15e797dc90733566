/*
 * Holds the driver OCR form's current values and validates them. The presentation LiveData carries
 * the field values. validate reads them, runs one validator per field plus a required check on the
 * license state, and publishes DATA on state, with its valid flag set only when every result is
 * VALID. The caller's completion callback then receives the message of the result it passed in,
 * not any validator's message.
 */
package app.ocr.form

import androidx.lifecycle.MutableLiveData
import app.validation.Validator
import app.validation.ValidatorResult
import app.validation3.BirthDateValidator
import app.validation3.CacheRepository
import app.validation3.DateFormatValidator
import app.validation3.DateValidator
import app.validation3.LicenseValidator
import app.validation3.NameValidator
import app.validation3.StateValidator
import app.validation3.TextValidator
import app.validation3.ValidatorHolder

class DriverFormViewModel(
    val rgValidatorUseCase: CacheRepository,
    val ufValidatorUseCase: StateValidator,
    val birthDateValidatorUseCase: BirthDateValidator,
    val parentsValidatorUseCase: NameValidator,
    val categoryValidatorUseCase: TextValidator,
    val cnhValidatorUseCase: LicenseValidator,
    val licenceValidatorUseCase: DateValidator,
    val firsLicenceValidatorUseCase: DateFormatValidator,
    private val cnhUFValidatorUseCase: ValidatorHolder,
    val cnhSecurityUseCase: TextValidator
) {

    enum class FormState {
        LOADING,
        DATA,
        ERROR;

        /**
         * Because this flag lives on an enum constant, it is a single value shared by every view
         * model and observer, and it keeps the last validate outcome until the next call.
         */
        var valid: Boolean = false
    }

    val state: MutableLiveData<FormState> = MutableLiveData()

    val presentation: MutableLiveData<OcrFormPresentation> = MutableLiveData()

    fun validate(result: ValidatorResult, complete: (String) -> Unit) {

        val data = currentPresentation()

        // All ten checks run in order before any result is examined, so every validator is called
        // even when an earlier one fails.
        val validationList = listOf(
            rgValidatorUseCase.validate(data.rg) ,
            ufValidatorUseCase.validate(data.ufRg),
            birthDateValidatorUseCase.validate(data.birthdate),
            parentsValidatorUseCase.validate(data.motherName),
            categoryValidatorUseCase.validate(data.category),
            cnhValidatorUseCase.validate(data.cnh),
            validateCnhUf(),
            licenceValidatorUseCase.validate(data.validate),
            firsLicenceValidatorUseCase.validate(data.firstLicence),
            cnhSecurityUseCase.validate(data.cnhSecurity)
        )

        val errors = validationList.firstOrNull { it.type != Validator.ValidationError.VALID }
        // The flag is set before setValue so observers that react to DATA already see the new
        // outcome. LiveData's setValue must run on the main thread.
        FormState.DATA.valid = errors == null
        state.setValue(FormState.DATA)
        complete(result.message)
    }

    /**
     * Falls back to a new all-empty presentation without storing it in the LiveData, so validation
     * always has non-null fields to read.
     */
    fun currentPresentation(): OcrFormPresentation
        = presentation.value ?: OcrFormPresentation()

    fun validateCnhUf(): ValidatorResult {
        val data = currentPresentation().ufCnh
        // A value that is empty or only whitespace yields the holder's state-required result. For
        // example, "  " fails, while "X" gets a default ValidatorResult.
        return when {
            data.isBlank() -> cnhUFValidatorUseCase.validatorResult.stateRequired()
            data.length == 0 -> cnhUFValidatorUseCase.validatorResult.stateRequired()
            else -> ValidatorResult()
        }
    }

    /**
     * Every field defaults to an empty string. Entered values are var so they can be changed in
     * place, while the error texts are fixed for each instance.
     */
    data class OcrFormPresentation(
        val cpf: String = "",
        var name: String = "",
        val nameTextError: String = "",
        var birthdate: String = "",
        val birthdateTextError: String = "",
        var motherName: String = "",
        val parentsTextError: String = "",
        var ufCnh: String = "",
        val ufCnhTextError: String = "",
        var cnh: String = "",
        val cnhTextError: String = "",
        var validate: String = "",
        val validateTextError: String = "",
        var firstLicence: String = "",
        val firstLicenceTextError: String = "",
        var cnhSecurity: String = "",
        val cnhSecurityTextError: String = "",
        var category: String = "",
        val categoryTextError: String = "",
        var rg: String = "",
        val rgTextError: String = "",
        var ufRg: String = "",
        val ufRgTextError: String = ""
    )
}
