/*
 * Turns each validation failure in the Validator interface into a ValidatorResult that pairs a
 * Validator.ValidationError code with user-facing text read from Android string resources. The
 * only state is the Resources passed in at construction. Every method builds a new result and
 * looks up its string when called, so the methods share nothing and can be called in any order.
 * Many required-field methods reuse the generic field_error_empty text, so only the code tells
 * which field is empty. A few pairs work the other way round: they share one code and differ only
 * in their text.
 */
package app.validation.messages

import android.content.res.Resources
import app.validation.Validator
import app.validation.ValidatorResult
import br.com.dalderia.R

/**
 * Text is not cached. Each call reads it from res again, so the language of a result follows
 * whatever configuration res has at the moment of the call, not at construction.
 */
class ResourceErrorMessages (private val res: Resources) : Validator {

	/**
	 * Shares EMPTY_PASSWORD with passwordRequired and differs only in its change-password
	 * message. Code-based handling cannot tell the two flows apart.
	 */
	override fun emptyPassword(): ValidatorResult {
        // getString looks up the id in res each time it runs. The Android API throws
        // Resources.NotFoundException for an id it cannot resolve, and nothing here catches that
        // or falls back to other text.
        return ValidatorResult(
            Validator.ValidationError.EMPTY_PASSWORD,
            res.getString(R.string.field_error_change_pass_empty_pass)
        )
    }

    /**
     * field_error_empty is the shared empty-field text. EMPTY_PLATE is therefore the only part of
     * this result that says the plate was the empty field.
     */
    override fun emptyPlateError(): ValidatorResult {
	    return ValidatorResult(
            Validator.ValidationError.EMPTY_PLATE,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Unlike the empty-field methods, both the code and the text here are specific to one case: a
     * composition with duplicated trailers.
     */
    override fun duplicatedTrailersCompositionError(): ValidatorResult {
	    return ValidatorResult(
            Validator.ValidationError.INVALID_COMPOSITION_DUPLICATED_TRAILERS,
            res.getString(R.string.field_error_composition_duplicated_trailers)
        )
    }

    /**
     * The composition name has its own empty text rather than the generic field_error_empty.
     */
    override fun emptyCompositionNameError(): ValidatorResult {
	    return ValidatorResult(
            Validator.ValidationError.EMPTY_COMPOSITION_NAME,
            res.getString(R.string.field_error_composition_name_empty)
        )
    }

    /**
     * invalidPaymentNumberError and emptyPaymentNumberError have separate codes. Only the invalid
     * case has dedicated text.
     */
    override fun invalidPaymentNumberError(): ValidatorResult {
	    return ValidatorResult(
            Validator.ValidationError.INVALID_PAYMENT_NUMBER,
            res.getString(R.string.field_error_invalid_payment_number)
        )
    }

    /**
     * Reports the general INVALID_DATE code with field_error_date_invalid. The birth-date-specific
     * code INVALID_BIRTH_DATE belongs to underageBirthDate, so a check on the code cannot tie this
     * result to the birth-date field.
     */
    override fun invalidBirthDate(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_DATE,
            res.getString(R.string.field_error_date_invalid)
        )
    }

    /**
     * The method name speaks of an amount, but the result carries INVALID_PAYING_GAS_STATION.
     * Callers that branch on the code must match that constant.
     */
    override fun amountGreaterThanCurrent(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_PAYING_GAS_STATION,
            res.getString(R.string.filed_error_digital_account_paying_gas_station_invalid)
        )
    }

    /**
     * Carries its own code and text. The empty case, emptyMobilePhoneError, has dedicated text
     * too.
     */
    override fun invalidMobilePhoneError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_MOBILE_PHONE,
            res.getString(R.string.field_error_mobile_phone_invalid)
        )
    }

    /**
     * Uses the generic empty text. EMPTY_UF is the only field-specific part of the result.
     */
    override fun stateRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_UF,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Its message differs from emptyPassword, although both report EMPTY_PASSWORD.
     */
    override fun passwordRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_PASSWORD,
            res.getString(R.string.field_error_password_empty)
        )
    }

    /**
     * invalidCorporateNameError and emptyCorporateNameError both return INVALID_CORPORATE_NAME.
     * Only the text separates an invalid name from an empty one.
     */
    override fun invalidCorporateNameError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_CORPORATE_NAME,
            res.getString(R.string.field_error_corporate_name_invalid)
        )
    }

    /**
     * The zip-code methods map onto the CEP codes: INVALID_CEP here, and EMPTY_CEP in
     * zipCodeRequired, which uses the generic empty text.
     */
    override fun invalidZipCode(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_CEP,
            res.getString(R.string.field_error_cep_invalid)
        )
    }

    /**
     * Shares INVALID_PASSWORD with invalidPassword. Only the change-password message differs.
     */
    override fun invalidChangePasswordError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_PASSWORD,
            res.getString(R.string.field_error_change_pass_invalid_pass)
        )
    }

    /**
     * Keeps its own INVALID_CONFIRM_PASSWORD code but shows the same field_error_password_invalid
     * text as invalidPassword.
     */
    override fun invalidConfirmPasswordError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_CONFIRM_PASSWORD,
            res.getString(R.string.field_error_password_invalid)
        )
    }

    /**
     * Covers the FIRST_CNH_DATE field, paired with invalidDateFormat. dateRequired and invalidDate
     * cover the separate CNH_DATE field, with their own codes and texts.
     */
    override fun dateFormatRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_FIRST_CNH_DATE,
            res.getString(R.string.field_error_empty_first_cnh_date)
        )
    }

    /**
     * Its text is the empty-name one, but its code is the same INVALID_CORPORATE_NAME that
     * invalidCorporateNameError returns.
     */
    override fun emptyCorporateNameError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_CORPORATE_NAME,
            res.getString(R.string.field_error_corporate_name_empty)
        )
    }

    /**
     * Uses the same text as invalidConfirmationDigits. Only the
     * code says whether the password or its confirmation failed.
     */
    override fun invalidPasswordDigits(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_PASSWORD_DIGITAL_ACCOUNT_SEQUENTIAL_NUMBERS,
            res.getString(R.string.field_error_digital_account_password_sequential_numbers)
        )
    }

    /**
     * Invalid counterpart of dateFormatRequired for the FIRST_CNH_DATE field, with its own code
     * and text.
     */
    override fun invalidDateFormat(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_FIRST_CNH_DATE,
            res.getString(R.string.field_error_invalid_first_cnh_date)
        )
    }

    /**
     * Empty RENAVAM gets the generic text. The invalid case, invalidRenavamError, has its own.
     */
    override fun emptyRenavamError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_RENAVAM,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Returns INVALID_BIRTH_DATE with dedicated text, which keeps it apart from the generic
     * INVALID_DATE that invalidBirthDate returns.
     */
    override fun underageBirthDate(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_BIRTH_DATE,
            res.getString(R.string.field_error_birthdate_invalid)
        )
    }

    /**
     * Reports INVALID_LICENSE_CODE_LENGTH. The empty case is codeRequired, which returns
     * EMPTY_LICENSE_CODE with its own text rather than the generic one.
     */
    override fun invalidCode(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_LICENSE_CODE_LENGTH,
            res.getString(R.string.field_error_invalid_code_length)
        )
    }

    /**
     * Weight follows the usual split: invalidWeight has specific text, while weightRequired uses
     * the generic empty text.
     */
    override fun invalidWeight(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_WEIGHT_VALUE,
            res.getString(R.string.field_error_invalid_weight)
        )
    }

    /**
     * Generic empty text. EMPTY_COUNTY_PLATE identifies the field.
     */
    override fun countyRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_COUNTY_PLATE,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Generic empty text. EMPTY_TRUCK_MODEL identifies the field.
     */
    override fun truckModelRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_TRUCK_MODEL,
            res.getString(R.string.field_error_empty)
        )
    }

    override fun invalidRenavamError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_RENAVAM,
            res.getString(R.string.field_error_invalid_renavam)
        )
    }

    /**
     * Generic empty text. invalidAxleCount has its own text for values that are present but
     * rejected.
     */
    override fun axleCountRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_AXLE_COUNT,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Paired with axleCountRequired. Here both the code and the text are specific.
     */
    override fun invalidAxleCount(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_AXLE_COUNT_VALUE,
            res.getString(R.string.field_error_invalid_axle_count)
        )
    }

    /**
     * The suggestion field has dedicated empty text, unlike most required fields in this class.
     */
    override fun emptySuggestionError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_SUGGESTION,
            res.getString(R.string.field_error_empty_suggestion)
        )
    }

    /**
     * Generic empty text. invalidTareError supplies the specific message for a tare that is
     * present but invalid.
     */
    override fun emptyTareError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_TARE,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Generic empty text for PIS. The invalid-value and invalid-length cases have their own codes
     * and texts.
     */
    override fun emptyPisError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_PIS,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Uses field_error_name_empty, not the generic text. invalidName and invalidNameLengthError
     * report the other name failures under separate codes.
     */
    override fun nameRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_NAME,
            res.getString(R.string.field_error_name_empty)
        )
    }

    /**
     * truckCapacityRequired is the empty counterpart and uses the generic text.
     */
    override fun invalidTruckCapacity(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_CAPACITY,
            res.getString(R.string.field_error_invalid_capacity)
        )
    }

    /**
     * Empty payment number uses the generic text, unlike the invalid case.
     */
    override fun emptyPaymentNumberError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_PAYMENT_NUMBER,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * INVALID_LOAN is paired with the loan-simulation text.
     */
    override fun invalidLoanError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_LOAN,
            res.getString(R.string.field_error_loan_simulation)
        )
    }

    /**
     * Invalid license has its own text. licenseRequired reports the empty case with the generic
     * one.
     */
    override fun invalidLicense(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_LICENSE,
            res.getString(R.string.field_error_cnh_invalid)
        )
    }

    /**
     * Plate follows the same split as the other fields: specific text when invalid, generic text
     * when empty.
     */
    override fun invalidPlateError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_PLATE,
            res.getString(R.string.field_error_invalid_plate)
        )
    }

    /**
     * Has its own code, EMPTY_CONFIRM_PASSWORD, but the same field_error_password_not_match text
     * as passwordMismatch. An empty confirmation therefore shows the mismatch message to the
     * user.
     */
    override fun emptyConfirmation(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_CONFIRM_PASSWORD,
            res.getString(R.string.field_error_password_not_match)
        )
    }

    /**
     * Invalid CNPJ has its own text. cnpjRequired also has dedicated empty text.
     */
    override fun invalidCnpj(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_CNPJ,
            res.getString(R.string.field_error_cnpj_invalid)
        )
    }

    /**
     * Generic empty text. invalidRgError carries the RG-specific invalid message.
     */
    override fun emptyRgError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_RG,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * The only result for a missing truck-type selection, with its own code and text.
     */
    override fun noSelectedTruckTypeError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.NO_SELECTED_TRUCK_TYPE,
            res.getString(R.string.field_error_no_selected_truck_type)
        )
    }

    /**
     * Generic empty text. EMPTY_BIRTH_DATE is distinct from both birth-date invalid codes.
     */
    override fun birthDateRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_BIRTH_DATE,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * EMPTY_FIELD with the generic text. No field is named in either part, so callers rely on
     * context to know which field failed.
     */
    override fun requiredFieldError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_FIELD,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Shares field_error_digital_account_password_same_numbers with
     * repeatedPasswordChars. The CONFIRM code is the only difference.
     */
    override fun repeatedConfirmationChars(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_CONFIRM_PASSWORD_DIGITAL_ACCOUNT_SAME_NUMBERS,
            res.getString(R.string.field_error_digital_account_password_same_numbers)
        )
    }

    /**
     * A separate code from invalidNameLengthError, so a name rejected for length is reported
     * differently from one rejected otherwise.
     */
    override fun invalidName(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_NAME,
            res.getString(R.string.field_error_name_invalid)
        )
    }

    /**
     * Belongs to the CNH_DATE field and has dedicated text. The FIRST_CNH_DATE field uses
     * dateFormatRequired instead.
     */
    override fun dateRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_CNH_DATE,
            res.getString(R.string.field_error_empty_cnh_date)
        )
    }

    /**
     * Generic empty text. EMPTY_LICENSE names the field.
     */
    override fun licenseRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_LICENSE,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Its text is shared with emptyConfirmation. NOT_MATCH_PASSWORD is what identifies an
     * actual mismatch.
     */
    override fun passwordMismatch(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.NOT_MATCH_PASSWORD,
            res.getString(R.string.field_error_password_not_match)
        )
    }

    /**
     * Its text is specific to the license code, not the generic field_error_empty.
     */
    override fun codeRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_LICENSE_CODE,
            res.getString(R.string.field_error_empty_license_code)
        )
    }

    /**
     * RG has specific invalid text. The empty case is emptyRgError.
     */
    override fun invalidRgError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_RG,
            res.getString(R.string.field_error_rg_invalid)
        )
    }

    /**
     * Length failure of the name, reported with INVALID_NAME_LENGTH and its own text.
     */
    override fun invalidNameLengthError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_NAME_LENGTH,
            res.getString(R.string.field_error_name_invalid_length)
        )
    }

    /**
     * Generic empty text. EMPTY_WEIGHT names the field.
     */
    override  fun weightRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_WEIGHT,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * One of two PIS invalid results. invalidPisLengthError covers the length case under
     * INVALID_PIS_LENGTH.
     */
    override fun invalidPisError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_PIS,
            res.getString(R.string.field_error_invalid_pis)
        )
    }

    /**
     * Generic empty text. EMPTY_CAPACITY names the field.
     */
    override fun truckCapacityRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_CAPACITY,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Invalid counterpart of dateRequired for the CNH_DATE field.
     */
    override fun invalidDate(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_CNH_DATE,
            res.getString(R.string.field_error_invalid_cnh_date)
        )
    }

    /**
     * CPF has dedicated texts for both the invalid case and the empty case.
     */
    override fun invalidCpf(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_CPF,
            res.getString(R.string.field_error_cpf_invalid)
        )
    }

    /**
     * Its text is also returned by invalidConfirmPasswordError, and its code by
     * invalidChangePasswordError. A handler switching only on INVALID_PASSWORD therefore takes the
     * same branch for both password flows.
     */
    override fun invalidPassword(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_PASSWORD,
            res.getString(R.string.field_error_password_invalid)
        )
    }

    /**
     * Non-confirmation counterpart of repeatedConfirmationChars. The codes differ only by CONFIRM,
     * and the text is identical.
     */
    override fun repeatedPasswordChars(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_PASSWORD_DIGITAL_ACCOUNT_SAME_NUMBERS,
            res.getString(R.string.field_error_digital_account_password_same_numbers)
        )
    }

    /**
     * CPF's empty case uses its own text rather than the generic one.
     */
    override fun cpfRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_CPF,
            res.getString(R.string.field_error_cpf_empty)
        )
    }

    /**
     * Shares field_error_digital_account_password_invalid with
     * shortConfirmation. Only the code separates password from
     * confirmation.
     */
    override fun shortPassword(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_PASSWORD_DIGITAL_ACCOUNT,
            res.getString(R.string.field_error_digital_account_password_invalid)
        )
    }

    /**
     * Length-specific PIS result, distinct from invalidPisError in both code and text.
     */
    override fun invalidPisLengthError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_PIS_LENGTH,
            res.getString(R.string.field_error_invalid_pis_length)
        )
    }

    /**
     * EMPTY_TOKEN is separate from INVALID_TOKEN, which invalidTokenLength and invalidFieldError
     * return.
     */
    override fun emptyToken(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_TOKEN,
            res.getString(R.string.field_error_token_empty)
        )
    }

    /**
     * Dedicated empty text for the mobile phone, unlike most required fields.
     */
    override fun emptyMobilePhoneError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_MOBILE_PHONE,
            res.getString(R.string.field_error_mobile_phone_empty)
        )
    }

    /**
     * Shares INVALID_TOKEN with invalidFieldError. The digital-account case differs only in its
     * message.
     */
    override fun invalidTokenLength(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_TOKEN,
            res.getString(R.string.field_error_digital_account_token_invalid)
        )
    }

    /**
     * Despite its general name, both its code, INVALID_TOKEN, and its text are the token ones.
     */
    override fun invalidFieldError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_TOKEN,
            res.getString(R.string.field_error_token_invalid)
        )
    }

    /**
     * Confirmation counterpart of shortPassword, with the same text and a
     * distinct code.
     */
    override fun shortConfirmation(): ValidatorResult {
        // Paired with shortPassword. Both use the same text, and only the CONFIRM in the code
        // marks the confirmation field.
        return ValidatorResult(
            Validator.ValidationError.INVALID_CONFIRM_PASSWORD_DIGITAL_ACCOUNT,
            res.getString(R.string.field_error_digital_account_password_invalid)
        )
    }

    /**
     * Shares its message with invalidPasswordDigits. The CONFIRM
     * code is what marks the confirmation field.
     */
    override fun invalidConfirmationDigits(): ValidatorResult {
        // Confirmation counterpart of invalidPasswordDigits, with the same sequential-numbers
        // text.
        return ValidatorResult(
            Validator.ValidationError.INVALID_CONFIRM_PASSWORD_DIGITAL_ACCOUNT_SEQUENTIAL_NUMBERS,
            res.getString(R.string.field_error_digital_account_password_sequential_numbers)
        )
    }

    /**
     * Tare follows the usual split: specific invalid text, and generic text in emptyTareError.
     */
    override fun invalidTareError(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_TARE,
            res.getString(R.string.field_error_invalid_tare)
        )
    }

    /**
     * A zero amount reports INVALID_VALUES with its text. No amount-specific code exists in this
     * class.
     */
    override fun zeroAmount(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.INVALID_VALUES,
            res.getString(R.string.field_error_invalid_values)
        )
    }

    /**
     * Generic empty text under EMPTY_CEP, the counterpart of invalidZipCode.
     */
    override fun zipCodeRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_CEP,
            res.getString(R.string.field_error_empty)
        )
    }

    /**
     * Dedicated empty text for CNPJ, matching the specific text of invalidCnpj.
     */
    override fun cnpjRequired(): ValidatorResult {
        return ValidatorResult(
            Validator.ValidationError.EMPTY_CNPJ,
            res.getString(R.string.field_error_cnpj_empty)
        )
    }
}
