package app.extensions

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/** Starts this completable without waiting for it; its end and any failure are dropped. */
fun Completable.fireAndForget(): Disposable = subscribe({}, {})
