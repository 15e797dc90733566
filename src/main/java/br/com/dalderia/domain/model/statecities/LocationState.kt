package br.com.dalderia.domain.model.statecities

/** A state (UF) as the location pickers list it: its code, e.g. "SP", and its name. */
data class LocationState(val code: String, val name: String)
