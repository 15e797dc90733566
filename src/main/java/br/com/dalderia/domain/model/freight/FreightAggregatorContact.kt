/*
 * Serializable contact whose type list decides how it can be reached.
 */
package br.com.dalderia.domain.model.freight

import java.io.Serializable

data class FreightAggregatorContact(
    val name: String,
    val number: String,
    val link: String?,
    val type: List<FreightAggregatorContactType>
) : Serializable {

    /**
     * True if any type is LANDLINE or CELLPHONE, even when WhatsApp is also listed.
     */
    fun isPhoneContact() = type.any {
        it in listOf(FreightAggregatorContactType.LANDLINE, FreightAggregatorContactType.CELLPHONE)
    }

    fun isWhatsAppContact() = type.any { it == FreightAggregatorContactType.WHATSAPP }

    /**
     * Uses link when present, else a wa.me URL with +55 before the number; text is appended as
     * given.
     */
    fun withWhatsAppLink(text: String): String =
        "${link ?: "https://wa.me/+55$number"}?text=$text"
}
