/*
 * Reports whether the active network can reach the internet, using network capabilities on Android
 * M and later and the older NetworkInfo connection state below it.
 */
package app.data.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import app.contact.AccountValidator

class ConnectivityChecker(private val connectivityManager: ConnectivityManager) : AccountValidator {

    override fun isConnected(): Boolean {
        val isConnected: Boolean

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

            // A missing active network or missing capabilities yields null, which maps to false.
            isConnected = networkCapabilities?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) ?: false
        } else {
            // Without an active network the check returns false early.
            val networkInfo = connectivityManager.activeNetworkInfo
                ?: return false

            isConnected = networkInfo.state == NetworkInfo.State.CONNECTED
        }

        return isConnected
    }
}
