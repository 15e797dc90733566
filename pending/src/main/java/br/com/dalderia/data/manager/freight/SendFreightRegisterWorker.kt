package br.com.dalderia.data.manager.freight

import app.analytics.AnalyticsTracker
import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.location2.CallbackDispatcher
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger
import org.koin.core.KoinComponent
import org.koin.core.get
import app.repository.FreightRegisterDataSource
import app.sync.SyncSuccessRunnable
import app.sync.WorkerCallbacks

class SendFreightRegisterWorker(
    context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams), KoinComponent {
    override fun createWork(): Single<Result> {
        // Dependencies are resolved from Koin each time the work runs.
        val repository: FreightRegisterDataSource = get()
        val analytics: AnalyticsTracker = get()
        val appLog: Logger = get()

        // Any deletion error goes to WorkerCallbacks and is then turned into a Result by
        // onErrorReturn, so the Single never fails. A completed deletion yields success.
        return repository.deleteTruckRegistration()
            .subscribeOn(Schedulers.io())
            .doOnComplete(SyncSuccessRunnable(this, analytics, appLog))
            .doOnError(WorkerCallbacks(this, analytics, appLog, 0))
            .toSingleDefault(Result.success())
            .onErrorReturn(CallbackDispatcher(this, 1))
    }
}
