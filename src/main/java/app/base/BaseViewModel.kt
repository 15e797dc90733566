/*
 * Gives screens one way to run RxJava streams and suspend calls with failures turned into
 * DefaultException. Each subscribe helper moves callbacks to the main thread, adds its Disposable
 * to the shared disposables bag and returns it; onCleared clears that bag. Stream errors all go
 * through handleError, which drops authorization errors and wraps any non-domain Throwable in a
 * fresh DefaultException. runOnce lets a screen start work only on the first call per view model
 * instance.
 */
package app.base

import androidx.lifecycle.ViewModel
import app.contact.Either
import br.com.dalderia.domain.exception.DefaultException
import errors.ErrorCode
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseViewModel : ViewModel() {

    /**
     * Public so subclasses can add their own subscriptions; whatever is in it is disposed when
     * onCleared runs.
     */
    val disposables = CompositeDisposable()
    /**
     * Never reset, so once runOnce has fired it stays set for the life of this instance.
     */
    private var initialized = AtomicBoolean()

    fun runOnce(onInit: () -> Unit) {
        // compareAndSet makes only one caller win, even if two threads call runOnce at the same
        // moment.
        if (initialized.compareAndSet(false, true)) {
            onInit()
        }
    }

    /**
     * Only Exception subclasses are caught, so any other Throwable still propagates to the caller.
     */
    suspend fun <T> executeSuspend(function: suspend () -> T): Either<DefaultException, T> =
        try {
            Either.Success(function())
        } catch (e: Exception) {
            if (e is DefaultException) {
                Either.Error(e)
            } else {
                // The original exception is discarded here, and callers see only a default
                // DefaultException.
                Either.Error(DefaultException())
            }
        }

    fun subscribeObservable(
        observable: Completable,
        onComplete: (() -> Unit)? = null,
        onError: ((DefaultException) -> Unit)? = null
    ): Disposable {
        val disposable = observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onComplete?.invoke() },
                { it.handleError(onError) }
            )
        disposables.add(disposable)
        return disposable
    }


    /**
     * Shared error path for every subscribe helper, so Completable, Maybe and Single errors are
     * filtered the same way.
     */
    private fun Throwable.handleError(
        onError: ((DefaultException) -> Unit)?
    ) {
        when (this) {
            is DefaultException -> {
                // Authorization errors are swallowed: onError is not called for them at all.
                if (resolveErrorType() != ErrorCode.AUTHORIZATION_ERROR) {
                    onError?.invoke(this)
                }
            }
            else -> onError?.invoke(DefaultException())
        }
    }

    /**
     * Unlike the other helpers these callbacks have no defaults; a Maybe ends in exactly one of
     * onSuccess, onComplete or error.
     */
    fun <T : Any> subscribeMaybe(
        observable: Maybe<T>,
        onSuccess: ((T) -> Unit)?,
        onComplete: (() -> Unit)?,
        onError: ((DefaultException) -> Unit)?
    ): Disposable {
        val scheduler = AndroidSchedulers.mainThread()
        val disposable = observable.observeOn(scheduler).subscribe(
            { onSuccess?.invoke(it) },
            { it.handleError(onError) },
            { onComplete?.invoke() }
        )
        disposables.add(disposable)
        return disposable
    }

    fun <T> subscribeSingle(
        observable: Single<T>,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((DefaultException) -> Unit)? = null
    ): Disposable {
        val scheduler = AndroidSchedulers.mainThread()
        val disposable = observable.observeOn(scheduler)
            .subscribe(
                ConsumerAdapter(onSuccess ?: { _: T -> }, 0),
                { it.handleError(onError) }
            )
        disposables.add(disposable)
        return disposable
    }

    /** Runs [onComplete] when [observable] completes (a timer, for one). */
    fun subscribe(observable: Completable, onComplete: () -> Any?) = subscribeObservable(observable, { onComplete() })

    /** Runs an action object of a screen against this view model. */
    fun execute(action: () -> Unit) = action()

    /** Runs [completable], handing its end to [onComplete] or its failure to [onError]. */
    fun execute(completable: Completable, onComplete: () -> Unit, onError: (DefaultException) -> Unit) =
        subscribeObservable(completable, onComplete, onError)

    /**
     * clear disposes every tracked subscription but keeps the container usable.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
