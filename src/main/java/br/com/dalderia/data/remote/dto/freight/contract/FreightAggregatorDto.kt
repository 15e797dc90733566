package br.com.dalderia.data.remote.dto.freight.contract

/**
 * Default logo URLs and display names for the Cargoline carrier and a generic shipping company.
 */
const val DEFAULT_IMAGE_TRATO_LOG =
    "https://cdn.example/shipping-company-logo-images/cargoline/cargoline.png"

const val DEFAULT_IMAGE_SHIPPING_COMPANY =
    "https://cdn.example/shipping-company-logo-images/default/default.png"

const val DEFAULT_NAME_SHIPPING_COMPANY = "Indisponível"
const val DEFAULT_NAME_TRATO_LOG = "Cargoline"
