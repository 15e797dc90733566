package br.com.dalderia.domain.exception

/** The push token could not be obtained. */
class FirebaseTokenNotFound : DefaultException()
