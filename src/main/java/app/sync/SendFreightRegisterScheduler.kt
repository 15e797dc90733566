/*
 * Schedules one background run of the freight register worker. The run waits for a network
 * connection, starts no sooner than a minute after scheduling and retries on a linear backoff.
 * Because the work is enqueued under a fixed unique name with REPLACE, each call to start cancels
 * any pending or running instance and puts the new request in its place.
 */
package app.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import br.com.dalderia.data.manager.freight.SendFreightRegisterWorker
import app.location.ProcessStarter
import java.util.concurrent.TimeUnit

class SendFreightRegisterScheduler(private val context: Context) : ProcessStarter {

    override fun start() {
        val builderWorker = Constraints.Builder()
        builderWorker.setRequiredNetworkType(NetworkType.CONNECTED)
        val constraints = builderWorker.build()

        val builder = OneTimeWorkRequest.Builder(SendFreightRegisterWorker::class.java).setConstraints(constraints)
        // Linear backoff grows by 5 minutes per attempt, giving about 5, 10 and then 15 minutes
        // for the first three retries.
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.MINUTES)
        builder.setInitialDelay(1, TimeUnit.MINUTES)
        val request = builder.build()

        val workManager = WorkManager.getInstance(this.context)
        workManager.enqueueUniqueWork("SEND_FREIGHT_REGISTER_WORKER", ExistingWorkPolicy.REPLACE, request)
    }
}
