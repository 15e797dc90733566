// Stand-in for the Fotoapparat camera library (io.fotoapparat), written from the app's callers.
package io.fotoapparat.log

interface Logger {
    fun log(message: String)
}

/** A logger that drops every message. */
fun none(): Logger = object : Logger {
    override fun log(message: String) {}
}
