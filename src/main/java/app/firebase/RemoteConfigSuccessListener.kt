/*
 * Logs the result of a successful fetch-and-activate through the manager's logger, at warn level.
 */
package app.firebase

import com.google.android.gms.tasks.OnSuccessListener

class RemoteConfigSuccessListener(val owner: RemoteConfigManager) : OnSuccessListener<Boolean> {

    override fun onSuccess(result: Boolean?) {
        owner.appLog.warn("REMOTE_CONFIG", "Success: $result")
    }
}
