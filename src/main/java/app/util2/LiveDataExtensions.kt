package app.util2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Delivers each non-null value of this LiveData to [onChanged] while [owner] is active. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.observeValues(owner: LifecycleOwner, onChanged: (T) -> Unit) =
    AppUtils.observeValues(this, owner, onChanged as (String) -> Unit)

/** Delivers every value of [liveData], null included, to [onChanged] while [owner] is active. */
@Suppress("UNCHECKED_CAST")
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) =
    AppUtils.observeData(liveData, owner, onChanged as (Any?) -> Unit)

/** Subscribes [onNext] to [observable]; errors and completion are ignored unless given. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> subscribeWith(
    observable: Observable<T>,
    onNext: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
): Disposable = AppUtils.subscribeWithCallbacks(observable, onNext as (Any) -> Unit, onError, onComplete)
