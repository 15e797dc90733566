/*
 * Starts the location fetch service each time the tracking alarm fires.
 */
package br.com.dalderia.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import br.com.dalderia.data.manager.tracking.FetchUserLocationService

class TrackingAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val intentService = Intent(
            context,
            FetchUserLocationService::class.java
        )

        // From Android O the service is started with startForegroundService, and it then calls
        // startForeground itself; with a null context nothing is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.startForegroundService(intentService)
        } else {
            context?.startService(intentService)
        }
    }
}
