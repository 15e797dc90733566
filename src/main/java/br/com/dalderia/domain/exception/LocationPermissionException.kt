package br.com.dalderia.domain.exception

/** The location was asked for while the app holds no location permission. */
class LocationPermissionException : Exception()
