package br.com.dalderia.domain.model

/**
 * Licence plate formats, each with the pattern of its unmasked, upper-case plate: the national
 * one (ABC1234) and the Mercosul one (ABC1D23).
 */
enum class PlateType(val regex: Regex) {
    NATIONAL(Regex("[A-Z]{3}[0-9]{4}")),
    MERCOSUL(Regex("[A-Z]{3}[0-9][A-Z][0-9]{2}"))
}
