/*
 * Builds a truck request from a domain Truck, dropping its id.
 */
@file:JvmName("TruckDtoKt")

package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.Truck

fun Truck.toTruckDtoRequest() = TruckDto.Request(
    plateNumber = plateNumber,
    type = type,
    plateType = plateType
)
