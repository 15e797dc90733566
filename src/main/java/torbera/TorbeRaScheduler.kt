/*
 * Schedules one geotag send through WorkManager. The work runs only with a network connection and
 * at least one minute after start.
 */
package torbera

import android.content.Context
import br.com.dalderia.data.manager.tags.SendTorbeRaWorker
import java.util.concurrent.TimeUnit
import app.location.ServiceStarter
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class TorbeRaScheduler(val context: Context) : ServiceStarter {

    override fun start() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Exponential backoff makes retries wait 5, then 10, then 20 minutes, and so on.
        val sendTagsWorker = OneTimeWorkRequest.Builder(SendTorbeRaWorker::class.java)
            .setConstraints(constraints)
            .setInitialDelay(1, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5L, TimeUnit.MINUTES)
            .build()

        // REPLACE cancels any pending SEND_GEO_TAGS_WORKER, so each call restarts the one-minute
        // delay.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("SEND_GEO_TAGS_WORKER", ExistingWorkPolicy.REPLACE, sendTagsWorker)
    }
}
