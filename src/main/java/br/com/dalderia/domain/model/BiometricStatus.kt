/*
 * Gives two states for whether biometrics are enabled or disabled.
 */
package br.com.dalderia.domain.model

enum class BiometricStatus {
    ENABLED, DISABLED
}
