package br.com.dalderia.data.manager.freight

import app.analytics.AnalyticsTracker
import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status
import errors.ErrorCode
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger
import org.koin.core.KoinComponent
import org.koin.core.get
import app.repository.FreightRegisterDataSource
import app.sync.SyncSuccessRunnable

class SendFreightRegisterWorker(
    context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams), KoinComponent {
    override fun createWork(): Single<Result> {
        // Dependencies are resolved from Koin each time the work runs.
        val repository: FreightRegisterDataSource = get()
        val analytics: AnalyticsTracker = get()
        val appLog: Logger = get()

        // Any send error is tracked and logged, then turned into a Result by onErrorReturn, so
        // the Single never fails. A completed send yields success; only a server error other than
        // an already registered user is retried.
        return repository.submitSyriRio()
            .subscribeOn(Schedulers.io())
            .doOnComplete(SyncSuccessRunnable(this, analytics, appLog))
            .doOnError { error ->
                analytics.trackEvent(AnalyticsEvent.FREIGHT_SIGNUP_LOAD_AUTO, mapOf(Pair(EventParam.STATUS, Status.ERROR.name)))
                appLog.error("SendFreightRegisterWorker", "Sync error " + error.message)
            }
            .toSingleDefault(Result.success())
            .onErrorReturn { error ->
                if (error is DefaultException && error.resolveErrorType() != ErrorCode.USER_ALREADY_REGISTERED) Result.retry()
                else Result.failure()
            }
    }
}
