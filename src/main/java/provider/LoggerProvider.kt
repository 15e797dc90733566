package provider

import android.util.Log
import logging.Logger

/** The app's Logger: writes to Logcat under the given signature as tag. */
class LoggerProvider : Logger {
    override fun info2(signature: String, message: String) {
        Log.i(signature, message)
    }

    override fun warn(signature: String, message: String) {
        Log.w(signature, message)
    }

    override fun info(signature: String, message: String) {
        Log.i(signature, message)
    }

    override fun error(signature: String, message: String) {
        Log.e(signature, message)
    }
}
