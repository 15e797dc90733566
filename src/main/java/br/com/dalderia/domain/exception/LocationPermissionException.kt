package br.com.dalderia.domain.exception

/** The app may not read the device's location: the location permission is not granted. */
class LocationPermissionException : Exception()
