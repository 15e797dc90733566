package app.repository

/** Tells whether an app is installed on the device, by its package name. */
interface SessionRepository {
    fun isPackageInstalled(packageName: String): Boolean
}
