/*
 * Logs a failed remote config fetch through the manager's logger, with the exception message.
 */
package app.firebase

import com.google.android.gms.tasks.OnFailureListener

class RemoteConfigFailureListener(val owner: RemoteConfigManager) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        owner.appLog.error("REMOTE_CONFIG", "Error: ${exception.message}")
    }
}
