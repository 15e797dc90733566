package app.contact

/** Tells whether the device has a network connection (ConnectivityChecker). */
interface AccountValidator {
    fun isConnected(): Boolean
}
