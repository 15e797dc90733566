package br.com.dalderia.domain.model

/**
 * A truck's plate format: the older national plate (ABC1234) or the Mercosul one (ABC1D23).
 * AppUtils2.findPlateType picks the first constant whose regex matches the unmasked plate.
 */
enum class PlateType(val regex: Regex) {
    NATIONAL(Regex("[A-Z]{3}[0-9]{4}")),
    MERCOSUL(Regex("[A-Z]{3}[0-9][A-Z][0-9]{2}"))
}
