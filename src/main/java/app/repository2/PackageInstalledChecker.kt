/*
 * Reports whether a package is installed by asking the PackageManager for its info and treating
 * NameNotFoundException as not installed.
 */
package app.repository2

import android.content.Context
import android.content.pm.PackageManager
import app.repository.SessionRepository

class PackageInstalledChecker(private val context: Context) : SessionRepository {

    override fun isPackageInstalled(packageName: String) = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
