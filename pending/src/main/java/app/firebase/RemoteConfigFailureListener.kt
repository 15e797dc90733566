package app.firebase

import ye.f_2

class RemoteConfigFailureListener(val owner: RemoteConfigManager) : f_2 {

    /**
     * Failures are only logged here. Nothing is retried or rethrown.
     */
    override fun a(exception: Exception) {
        owner.appLog.error("REMOTE_CONFIG", "Error: ${exception.message}")
    }
}
