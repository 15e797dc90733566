/*
 * Enumerates biometric prompt failures; the order of the constants matters because codes map to
 * them by ordinal.
 */
package br.com.dalderia.domain.model

enum class BiometricPromptError {
    ERROR_UNKNOWN,
    ERROR_HW_UNAVAILABLE,
    ERROR_UNABLE_TO_PROCESS,
    ERROR_TIMEOUT,
    ERROR_NO_SPACE,
    ERROR_CANCELED,
    ERROR_UNABLE_TO_REMOVE,
    ERROR_LOCKOUT,
    ERROR_VENDOR,
    ERROR_LOCKOUT_PERMANENT,
    ERROR_USER_CANCELED,
    ERROR_NO_BIOMETRICS,
    ERROR_HW_NOT_PRESENT,
    ERROR_NEGATIVE_BUTTON,
    ERROR_NO_DEVICE_CREDENTIAL;

    companion object {
        /**
         * Matches the code against the ordinal, so 3 gives ERROR_TIMEOUT and -1 or 15 fall back to
         * ERROR_UNKNOWN; reordering the constants changes every mapping.
         */
        fun getErrorFromCode(code: Int): BiometricPromptError =
            values().find { it.ordinal == code } ?: ERROR_UNKNOWN
    }
}
