package br.com.dalderia.domain.model.statecities

/** A city of a state as the location pickers list it: the server's id as code, and its name. */
data class LocationCity(val code: String, val name: String)
