/*
 * Lists trailer body kinds, each with a Portuguese display label in description.
 */
package br.com.dalderia.domain.model.freight

enum class TruckTrailerType(val description: String) {
    OPEN_CART("Aberta"),
    CLOSED_CART("Fechada/baú"),
    BULK_TRAILER("Graneleira"),
    CONTAINER_CARRIER_CART("Porta-container"),
    SIDER("Sider"),
}
