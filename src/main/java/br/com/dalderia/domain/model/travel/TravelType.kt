package br.com.dalderia.domain.model.travel

/**
 * Travel tests SHIPPING_ORDER and SCHEDULE; UNKNOWN matches neither check.
 */
enum class TravelType {
    UNKNOWN,
    SHIPPING_ORDER,
    SCHEDULE
}
