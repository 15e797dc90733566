package br.com.dalderia.domain.exception

/** No update of the app is available (or the store could not be asked). */
class AppUpdateNotFoundException : DefaultException()
