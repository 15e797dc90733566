/*
 * Copies six owner fields of a TruckTractorForm unchanged into a TruckOwnerDto.Request; JvmName
 * sets the Java facade class name.
 */
@file:JvmName("TruckOwnerDtoKt")

package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.TruckTractorForm

fun TruckTractorForm.toTruckOwnerRequest() = TruckOwnerDto.Request(
    anttName = this.anttName,
    anttCpf = this.anttCpf,
    anttCnpj = this.anttCnpj,
    anttCorporateName = this.anttCorporateName,
    crlvCpf = this.crlvCpf,
    crlvCnpj = this.crlvCnpj
)
