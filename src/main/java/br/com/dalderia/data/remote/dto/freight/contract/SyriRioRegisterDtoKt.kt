/*
 * Builds the registration request from a filled user form. The caller supplies the finished truck
 * part, while the form supplies the formatted birth date, rg, license and payment number.
 */
@file:JvmName("SyriRioRegisterDtoKt")

package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.UserDataForm

fun UserDataForm.toSyriRioRequest(truckTractorRequest: TruckTractorDto.Request) =
    SyriRioRegisterDto.Request(
        birthdate = birthDateFormat(),
        motherName = motherName,
        gender = gender,
        pis = pis,
        rg = toTruckRgDto(),
        cnh = toTruckUserLicenseDto(),
        freightPayment = PaymentNumberDto.Request(paymentNumber),
        truck = truckTractorRequest
    )
