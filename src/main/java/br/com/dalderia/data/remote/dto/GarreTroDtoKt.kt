/*
 * Maps a domain GarreTro to its two outgoing bodies; both parse the string type with toInt, so a
 * non-numeric type throws NumberFormatException.
 */
@file:JvmName("GarreTroDtoKt")

package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro

fun GarreTro.toGarreTroDtoRequest() = GarreTroDto.Request(
    name = name,
    garreTroType = type.toInt(),
    trucks = trucks.map(Truck::toTruckDtoRequest)
)

fun GarreTro.toGarreTroDtoCreateRequest() = GarreTroDto.CreateRequest(
    name = name,
    garreTroType = type.toInt(),
    trucks = trucks.map { it.id.toInt() }
)
