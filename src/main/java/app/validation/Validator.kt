/*
 * Defines the vocabulary for form validation outcomes: a closed set of error kinds and a set of
 * factory methods that each produce a ValidatorResult. Callers ask an implementation for a result
 * by situation (empty plate, short password, amount checks) and get back a type plus a message.
 * The interface itself binds no method to a particular constant, so which ValidationError each
 * call carries is decided by the implementation.
 */
package app.validation

/**
 * No method has a default body, so every implementation must supply all of them, and adding one
 * here breaks each existing implementor until it does.
 */
interface Validator {
    /**
     * Constants are grouped by prefix, EMPTY_ first and INVALID_ next, followed by a few others
     * such as EXPIRED_CNH, UNCHECKED_TERMS and NOT_MATCH_PASSWORD. Appending at the end keeps
     * existing ordinals, while inserting in the middle shifts the ordinal of every later constant
     * and the order values() returns.
     */
    enum class ValidationError {
        EMPTY_FIELD,
        EMPTY_CPF,
        EMPTY_CNPJ,
        EMPTY_PASSWORD,
        EMPTY_NAME,
        EMPTY_RG,
        EMPTY_UF,
        EMPTY_LICENSE,
        EMPTY_BIRTH_DATE,
        EMPTY_CEP,
        EMPTY_CONFIRM_PASSWORD,
        EMPTY_MOBILE_PHONE,
        EMPTY_VALUES,
        EMPTY_CTE,
        EMPTY_PLATE,
        EMPTY_COMPOSITION_NAME,
        EMPTY_TOKEN,
        EMPTY_SUGGESTION,
        EMPTY_ANTT,
        EMPTY_ANTT_DATE,
        EMPTY_RENAVAM,
        EMPTY_COUNTY_PLATE,
        EMPTY_TRUCK_MODEL,
        EMPTY_TARE,
        EMPTY_CAPACITY,
        EMPTY_PAYMENT_NUMBER,
        NO_SELECTED_TRUCK_TYPE,
        EMPTY_PIS,
        EMPTY_LICENSE_CODE,
        EMPTY_CNH_DATE,
        EMPTY_FIRST_CNH_DATE,
        EMPTY_WEIGHT,
        EMPTY_AXLE_COUNT,
        INVALID_CPF,
        INVALID_CNPJ,
        INVALID_NAME,
        INVALID_CORPORATE_NAME,
        INVALID_NAME_LENGTH,
        INVALID_RG,
        INVALID_CONFIRM_PASSWORD,
        INVALID_CURRENT_PASSWORD,
        INVALID_PASSWORD,
        INVALID_PASSWORD_DIGITAL_ACCOUNT,
        INVALID_PASSWORD_DIGITAL_ACCOUNT_SAME_NUMBERS,
        INVALID_PASSWORD_DIGITAL_ACCOUNT_SEQUENTIAL_NUMBERS,
        INVALID_CONFIRM_PASSWORD_DIGITAL_ACCOUNT,
        INVALID_CONFIRM_PASSWORD_DIGITAL_ACCOUNT_SAME_NUMBERS,
        INVALID_CONFIRM_PASSWORD_DIGITAL_ACCOUNT_SEQUENTIAL_NUMBERS,
        INVALID_TOKEN,
        INVALID_LICENSE,
        INVALID_BIRTH_DATE,
        INVALID_DATE,
        INVALID_CEP,
        INVALID_MOBILE_PHONE,
        INVALID_VALUES,
        INVALID_CTE,
        INVALID_PLATE,
        INVALID_COMPOSITION_DUPLICATED_TRAILERS,
        INVALID_ANTT,
        INVALID_ANTT_DATE,
        INVALID_RENAVAM,
        INVALID_TARE,
        INVALID_PAYMENT_NUMBER,
        INVALID_PIS,
        INVALID_PIS_LENGTH,
        INVALID_CNH_DATE,
        EXPIRED_CNH,
        INVALID_FIRST_CNH_DATE,
        INVALID_LICENSE_CODE_LENGTH,
        INVALID_LOAN,
        INVALID_PAYING_GAS_STATION,
        INVALID_CAPACITY,
        INVALID_WEIGHT_VALUE,
        INVALID_AXLE_COUNT_VALUE,
        UNCHECKED_TERMS,
        NOT_MATCH_PASSWORD,
        /**
         * VALID is the default type of ValidatorResult, so a result built with no arguments
         * reports this constant.
         */
        VALID,
        /**
         * INVALID is a generic failure kind separate from the specific INVALID_ constants; a
         * failure check that only matches INVALID misses all the others.
         */
        INVALID
    }

    /**
     * Each method takes no arguments and returns a ready ValidatorResult, so the value being
     * checked is never passed in; these calls only build the outcome for a situation the caller
     * has already detected.
     */
    fun emptyPassword(): ValidatorResult
    fun emptyPlateError(): ValidatorResult
    fun duplicatedTrailersCompositionError(): ValidatorResult
    fun emptyCompositionNameError(): ValidatorResult
    fun invalidPaymentNumberError(): ValidatorResult
    fun invalidBirthDate(): ValidatorResult
    /**
     * Some methods, such as this one, zeroAmount and shortPassword, have no same-named constant in
     * ValidationError; which type they carry is left to the implementation.
     */
    fun amountGreaterThanCurrent(): ValidatorResult
    fun invalidMobilePhoneError(): ValidatorResult
    fun stateRequired(): ValidatorResult
    fun passwordRequired(): ValidatorResult
    fun invalidCorporateNameError(): ValidatorResult
    fun invalidZipCode(): ValidatorResult
    fun invalidChangePasswordError(): ValidatorResult
    fun invalidConfirmPasswordError(): ValidatorResult
    fun dateFormatRequired(): ValidatorResult
    fun emptyCorporateNameError(): ValidatorResult
    fun invalidPasswordDigits(): ValidatorResult
    fun invalidDateFormat(): ValidatorResult
    fun emptyRenavamError(): ValidatorResult
    fun underageBirthDate(): ValidatorResult
    fun invalidCode(): ValidatorResult
    fun invalidWeight(): ValidatorResult
    fun countyRequired(): ValidatorResult
    fun truckModelRequired(): ValidatorResult
    fun invalidRenavamError(): ValidatorResult
    fun axleCountRequired(): ValidatorResult
    fun invalidAxleCount(): ValidatorResult
    fun emptySuggestionError(): ValidatorResult
    fun emptyTareError(): ValidatorResult
    fun emptyPisError(): ValidatorResult
    fun nameRequired(): ValidatorResult
    fun invalidTruckCapacity(): ValidatorResult
    fun emptyPaymentNumberError(): ValidatorResult
    fun invalidLoanError(): ValidatorResult
    fun invalidLicense(): ValidatorResult
    fun invalidPlateError(): ValidatorResult
    fun emptyConfirmation(): ValidatorResult
    fun invalidCnpj(): ValidatorResult
    fun emptyRgError(): ValidatorResult
    fun noSelectedTruckTypeError(): ValidatorResult
    fun birthDateRequired(): ValidatorResult
    fun requiredFieldError(): ValidatorResult
    /**
     * The repeated and short password and confirmation methods sit beside the SAME_NUMBERS and
     * SEQUENTIAL_NUMBERS constants, but nothing here ties them to either.
     */
    fun repeatedConfirmationChars(): ValidatorResult
    fun invalidName(): ValidatorResult
    fun dateRequired(): ValidatorResult
    fun licenseRequired(): ValidatorResult
    fun passwordMismatch(): ValidatorResult
    fun codeRequired(): ValidatorResult
    fun invalidRgError(): ValidatorResult
    fun invalidNameLengthError(): ValidatorResult
    fun weightRequired(): ValidatorResult
    fun invalidPisError(): ValidatorResult
    fun truckCapacityRequired(): ValidatorResult
    fun invalidDate(): ValidatorResult
    fun invalidCpf(): ValidatorResult
    fun invalidPassword(): ValidatorResult
    fun repeatedPasswordChars(): ValidatorResult
    fun cpfRequired(): ValidatorResult
    fun shortPassword(): ValidatorResult
    fun invalidPisLengthError(): ValidatorResult
    fun emptyToken(): ValidatorResult
    fun emptyMobilePhoneError(): ValidatorResult
    fun invalidTokenLength(): ValidatorResult
    fun invalidFieldError(): ValidatorResult
    fun shortConfirmation(): ValidatorResult
    fun invalidConfirmationDigits(): ValidatorResult
    fun invalidTareError(): ValidatorResult
    fun zeroAmount(): ValidatorResult
    fun zipCodeRequired(): ValidatorResult
    fun cnpjRequired(): ValidatorResult
}
