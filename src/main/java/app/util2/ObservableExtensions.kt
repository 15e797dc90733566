package app.util2

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes [onNext] to this observable, as AppUtils.subscribeWithCallbacks does for a receiver. */
fun <T : Any> Observable<T>.subscribeWithCallbacks(onNext: (T) -> Unit): Disposable = subscribeWith(this, onNext)

/** Subscribes [onNext] to this observable; the fragments' form of [subscribeWith]. */
fun <T : Any> Observable<T>.subscribeWith(onNext: (T) -> Unit): Disposable = subscribeWith(this, onNext)
