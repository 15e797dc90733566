package app.validation

interface Validator {
    /**
     * EMPTY_* entries mark a missing field, INVALID_* a field that is filled but rejected;
     * EXPIRED_CNH, UNCHECKED_TERMS and NOT_MATCH_PASSWORD fall outside both prefixes. Inserting
     * entries shifts the ordinals of those after them, so code that relies on ordinal or
     * declaration order changes with it.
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
        /**
         * The SAME_NUMBERS and SEQUENTIAL_NUMBERS variants are separate entries, so each rejection
         * can carry its own message; the CONFIRM_PASSWORD group mirrors the password group.
         */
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
         * ValidatorResult uses this as its default type, so a result built without a type counts
         * as success.
         */
        VALID,
        /**
         * A generic failure with no specific cause, used apart from every named case.
         */
        INVALID
    }

    /**
     * Each check returns a ValidatorResult rather than a Boolean, so a failure carries both its
     * ValidationError and a message. Success is reported with type VALID.
     */
    fun validation1(): ValidatorResult
    fun validation2(): ValidatorResult
    fun validation3(): ValidatorResult
    fun validation4(): ValidatorResult
    fun validation5(): ValidatorResult
    fun validation6(): ValidatorResult
    fun validation7(): ValidatorResult
    fun validation8(): ValidatorResult
    fun validation9(): ValidatorResult
    fun validation10(): ValidatorResult
    fun validation11(): ValidatorResult
    fun validation12(): ValidatorResult
    fun validation13(): ValidatorResult
    fun validation14(): ValidatorResult
    fun validation15(): ValidatorResult
    fun validation16(): ValidatorResult
    fun validation17(): ValidatorResult
    fun validation18(): ValidatorResult
    fun validation19(): ValidatorResult
    fun validation20(): ValidatorResult
    fun validation21(): ValidatorResult
    fun validation22(): ValidatorResult
    fun validation23(): ValidatorResult
    fun validation24(): ValidatorResult
    fun validation25(): ValidatorResult
    fun validation26(): ValidatorResult
    fun validation27(): ValidatorResult
    fun validation28(): ValidatorResult
    fun validation29(): ValidatorResult
    fun validation30(): ValidatorResult
    fun validation31(): ValidatorResult
    fun validation32(): ValidatorResult
    fun validation33(): ValidatorResult
    fun validation34(): ValidatorResult
    fun validation35(): ValidatorResult
    fun validation36(): ValidatorResult
    fun validation37(): ValidatorResult
    fun validation38(): ValidatorResult
    fun validation39(): ValidatorResult
    fun validation40(): ValidatorResult
    fun validation41(): ValidatorResult
    fun validation42(): ValidatorResult
    fun validation43(): ValidatorResult
    fun validation44(): ValidatorResult
    fun validation45(): ValidatorResult
    fun validation46(): ValidatorResult
    fun validation47(): ValidatorResult
    fun validation48(): ValidatorResult
    fun validation49(): ValidatorResult
    fun validation50(): ValidatorResult
    fun validation51(): ValidatorResult
    fun validation52(): ValidatorResult
    fun validation53(): ValidatorResult
    fun validation54(): ValidatorResult
    fun validation55(): ValidatorResult
    fun validation56(): ValidatorResult
    fun validation57(): ValidatorResult
    fun validation58(): ValidatorResult
    fun validation59(): ValidatorResult
    fun validation60(): ValidatorResult
    fun validation61(): ValidatorResult
    fun validation62(): ValidatorResult
    fun validation63(): ValidatorResult
    fun validation64(): ValidatorResult
    fun validation65(): ValidatorResult
    fun validation66(): ValidatorResult
    fun validation67(): ValidatorResult
    fun validation68(): ValidatorResult
    fun validation69(): ValidatorResult
    fun validation70(): ValidatorResult
}
