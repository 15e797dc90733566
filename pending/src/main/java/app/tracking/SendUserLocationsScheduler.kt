package app.tracking

import android.content.Context

import br.com.dalderia.data.manager.tracking.SendUserLocationsWorker

import java.util.concurrent.TimeUnit

import logging.Logger

import app.location.TaskStarter

import work.Constraints
import work.ExistingWorkPolicy
import work.NetworkType
import work.OneTimeWorkRequest

import workmanager.WorkManagerImpl

class SendUserLocationsScheduler(
    val context: Context,
    val log: Logger,
) : TaskStarter {

    /**
     * Builds a one-shot upload that runs only while a network connection is available.
     */
    override fun start() {
        val constraintsBuilder = Constraints.Builder()
        constraintsBuilder.requiredNetworkType = NetworkType.CONNECTED
        val constraints = Constraints(constraintsBuilder)

        val requestBuilder = OneTimeWorkRequest.Builder(SendUserLocationsWorker::class.java)
        requestBuilder.workSpec.constraints = constraints
        // Retries back off starting from 30 seconds.
        val workRequest = (requestBuilder.setBackoffCriteria(2, 30L, TimeUnit.SECONDS) as OneTimeWorkRequest.Builder)
            .build() as OneTimeWorkRequest

        // REPLACE under this unique name cancels any queued or running upload and keeps only the
        // new request.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            "SEND_USER_LOCATIONS_WORKER",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

        log.write("SEND_USER_LOCATIONS_WORKER", START)
    }

    companion object {
        private const val START = "START"
    }
}
