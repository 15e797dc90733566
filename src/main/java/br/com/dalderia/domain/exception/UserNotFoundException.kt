package br.com.dalderia.domain.exception

/** No user is stored on the device, so the signed-in user's data cannot be fetched. */
class UserNotFoundException : DefaultException()
