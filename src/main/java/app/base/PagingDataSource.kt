package app.base

import androidx.paging.PageKeyedDataSource
import br.com.dalderia.domain.model.Paging
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A paged list source over a request that answers one page (the first is page 0) at a time. After
 * a failed request, retryAction repeats it. The listener hears every state on the main thread.
 */
abstract class PagingDataSource<T>(
    private val compositeDisposable: CompositeDisposable,
    val listener: NetworkStateListener?
) : PageKeyedDataSource<Int, T>() {

    var retryAction: (() -> Unit)? = null

    abstract fun fetchPage(page: Int, limit: Int): Single<Paging<T>>

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        AndroidSchedulers.mainThread().scheduleDirect { listener?.setInitialLoading(true) }
        compositeDisposable.add(fetchPage(0, params.requestedLoadSize).observeOn(AndroidSchedulers.mainThread()).subscribe({ paging ->
            retryAction = null
            callback.onResult(paging.results, null, if (paging.pageCount > 1) 1 else null)
            listener?.setInitialLoading(false)
            listener?.setAppendLoading(paging.results.isEmpty())
        }, { error ->
            retryAction = { loadInitial(params, callback) }
            listener?.onAppendError(error)
        }))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        AndroidSchedulers.mainThread().scheduleDirect { listener?.setLoadFinished(true) }
        compositeDisposable.add(fetchPage(params.key, params.requestedLoadSize).observeOn(AndroidSchedulers.mainThread()).subscribe({ paging ->
            retryAction = null
            callback.onResult(paging.results, if (params.key + 1 < paging.pageCount) params.key + 1 else null)
            listener?.setLoadFinished(false)
        }, { error ->
            retryAction = { loadAfter(params, callback) }
            listener?.onInitialError(error)
        }))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) = Unit

    /**
     * The screens' paging callbacks, as their implementations use them: setInitialLoading while
     * the first page loads, setAppendLoading(empty) when it came back (empty or not),
     * onAppendError when it failed; setLoadFinished(loading) while a following page loads,
     * onInitialError when one failed.
     */
    interface NetworkStateListener {
        fun setInitialLoading(loading: Boolean)
        fun onInitialError(throwable: Throwable)
        fun setAppendLoading(loading: Boolean)
        fun onAppendError(throwable: Throwable)
        fun setLoadFinished(empty: Boolean)
    }
}
