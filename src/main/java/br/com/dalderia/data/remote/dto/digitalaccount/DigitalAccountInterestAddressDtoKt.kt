/*
 * Converts a domain user address into the interest address request, with the JVM class name for
 * this file set explicitly.
 */
@file:JvmName("DigitalAccountInterestAddressDtoKt")

package br.com.dalderia.data.remote.dto.digitalaccount

import br.com.dalderia.domain.model.digitalaccount.DigitalAccountUserAddress

fun DigitalAccountUserAddress.toDigitalAccountInterestAddressDtoRequest(): DigitalAccountInterestAddressDto.Request{
  // Country is omitted so the Request default applies, which is why zipCode must be passed by
  // name.
  return DigitalAccountInterestAddressDto.Request(
    street,
    number,
    complement,
    neighborhood,
    city,
    state,
    zipCode = zipCode
  )
}
