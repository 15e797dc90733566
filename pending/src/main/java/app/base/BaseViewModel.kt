package app.base

import androidx.lifecycle.ViewModel
import app.contact.Either
import br.com.dalderia.domain.exception.DefaultException
import errors.ErrorCode
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseViewModel : ViewModel() {

    protected val disposables = qk.a_2()
    private var initialized = AtomicBoolean()

    /**
     * compareAndSet guarantees onInit runs at most once per instance, even with concurrent
     * callers.
     */
    protected fun runOnce(onInit: () -> Unit) {
        if (initialized.compareAndSet(false, true)) {
            onInit()
        }
    }

    /**
     * Only Exceptions are caught; anything other than a DefaultException becomes a plain
     * DefaultException and the original is dropped.
     */
    protected suspend fun <T : Any> executeSuspend(function: suspend () -> T): Either<DefaultException, T> =
        try {
            Either.Right(function())
        } catch (e: Exception) {
            if (e is DefaultException) {
                Either.Left(e)
            } else {
                Either.Left(DefaultException())
            }
        }

    protected fun subscribeObservable(
        observable: ok.a_2,
        onComplete: (() -> Unit)? = null,
        onError: ((DefaultException) -> Unit)? = null
    ): qk.b_2 {
        val disposable = observable
            .g(pk.a_2.a())
            .h(
                onComplete,
                { it.handleError(onError) }
            )
        disposables.a(disposable)
        return disposable
    }


    private fun Throwable.handleError(
        onError: ((DefaultException) -> Unit)?
    ) {
        when (this) {
            is DefaultException -> {
                // Authorization errors are swallowed: onError is not invoked for them.
                if (resolveErrorType() != ErrorCode.AUTHORIZATION_ERROR) {
                    onError?.invoke(this)
                }
            }
            else -> onError?.invoke(DefaultException())
        }
    }

    protected fun <T : Any> subscribeMaybe(
        observable: ok.h_2<T>,
        onSuccess: ((T) -> Unit)?,
        onComplete: (() -> Unit)?,
        onError: ((DefaultException) -> Unit)?
    ): qk.b_2 {
        val scheduler = pk.a_2.a()
        val successConsumer = rk.e_2<T> { onSuccess?.invoke(it) }
        Objects.requireNonNull(successConsumer, "onSuccess is null")
        val disposable = yk.b_2<T>(
            successConsumer,
            { it.handleError(onError) },
            { onComplete?.invoke() }
        )
        try {
            observable.a(yk.h_2(disposable, scheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            dg.s_2.p(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
        // Tracked only after a successful subscribe, so a thrown subscribe leaves nothing to
        // dispose.
        disposables.a(disposable)
        return disposable
    }

    protected fun <T> subscribeSingle(
        observable: ok.q_2<T>,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((DefaultException) -> Unit)? = null
    ): qk.b_2 {
        val scheduler = pk.a_2.a()
        val disposable = al.l_2<T>(observable, scheduler)
            .m(
                onSuccess?.let { ConsumerAdapter(it, 0) },
                { it.handleError(onError) }
            )
        disposables.a(disposable)
        return disposable
    }

    override fun onCleared() {
        disposables.f()
    }
}
