/*
 * Pairs a register status type with an optional message; only APPROVED counts as available, and
 * visibility comes from the type's flag.
 */
package br.com.dalderia.domain.model.freight

data class FreightRegisterStatus(
    val freightRegisterStatusType: FreightRegisterStatusType,
    val message: String? = ""
) {
    fun isAvailable() = freightRegisterStatusType == FreightRegisterStatusType.APPROVED

    fun isVisible() = freightRegisterStatusType.visible
}
