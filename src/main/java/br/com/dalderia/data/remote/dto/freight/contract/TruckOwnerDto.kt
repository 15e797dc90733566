/*
 * Request body holding the owner's ANTT and CRLV identity fields, all declared as mutable vars.
 */
package br.com.dalderia.data.remote.dto.freight.contract

sealed class TruckOwnerDto {
    data class Request (
        var anttName: String,
        var anttCpf: String,
        var anttCnpj: String,
        var anttCorporateName: String,
        var crlvCpf: String,
        var crlvCnpj: String
    ) : TruckOwnerDto()
}
