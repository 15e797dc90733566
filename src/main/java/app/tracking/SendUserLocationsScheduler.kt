/*
 * Enqueues a single run of SendUserLocationsWorker that waits for a connected network, under the
 * unique name SEND_USER_LOCATIONS_WORKER, and logs the start.
 */
package app.tracking

import android.content.Context

import br.com.dalderia.data.manager.tracking.SendUserLocationsWorker

import java.util.concurrent.TimeUnit

import logging.Logger

import app.location.TaskStarter

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class SendUserLocationsScheduler(
    val context: Context,
    val log: Logger,
) : TaskStarter {

    override fun start() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(SendUserLocationsWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
            .build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            "SEND_USER_LOCATIONS_WORKER",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

        log.info("SEND_USER_LOCATIONS_WORKER", START)
    }

    companion object {
        private const val START = "START"
    }
}
