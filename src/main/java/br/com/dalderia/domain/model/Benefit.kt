/*
 * Carries a serializable benefit record with text fields, an image URL, an expiry timestamp string
 * and an optional partner.
 */
package br.com.dalderia.domain.model

import app.util2.reformatDateDefaults
import java.io.Serializable

data class Benefit(
    val id: String,
    val title: String,
    val description: String,
    val rules: String?,
    val imageUrl: String,
    val expiresAt: String,
    val partner: String?
) : Serializable {

    fun expiredDateOnly(): String =
        expiresAt.reformatDateDefaults("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * True for any non-null, non-empty partner, so a blank "  " still counts as one.
     */
    fun isPartner(): Boolean = partner.isNullOrEmpty().not()
}
