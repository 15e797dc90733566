/*
 * Holds quota search parameters as strings and reformats the last-update timestamp for display.
 */
package br.com.dalderia.domain.model.quota

import app.util2.AppUtils

data class QuotasParam(
    val lastUpdate: String,
    val searchInterval: String
) {

    /**
     * Reads the timestamp with pattern yyyy-MM-dd'T'HH:mm:ss and asks for HH:mm only.
     */
    fun lastUpdateDateFormat(): String {
        return AppUtils.reformatDateDefaults(lastUpdate, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
    }
}
