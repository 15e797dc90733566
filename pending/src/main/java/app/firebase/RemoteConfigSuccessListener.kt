package app.firebase

import ye.g_2

class RemoteConfigSuccessListener(val owner: RemoteConfigManager) : g_2<Boolean> {

    override fun b(result: Boolean?) {
        // The result may be null, and the template then prints "null".
        owner.appLog.warn("REMOTE_CONFIG", "Success: $result")
    }
}
