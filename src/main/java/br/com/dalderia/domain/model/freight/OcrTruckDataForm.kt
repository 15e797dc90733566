/*
 * Holds truck fields as mutable strings that default to empty; even axleCount, weight and capacity
 * are stored as unparsed text.
 */
package br.com.dalderia.domain.model.freight

data class OcrTruckDataForm(
    var truckPlate: String = "",
    var renavam: String = "",
    var renavamState: String = "",
    var countyCode: String = "",
    var truckBrand: String = "",
    var truckType: String = "",
    var type: String = "",
    var axleCount: String = "",
    var weight: String = "",
    var name: String = "",
    var cpfCnpj: String = "",
    var capacity: String = ""
)
