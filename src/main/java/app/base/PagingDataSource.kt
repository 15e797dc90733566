package app.base

import androidx.paging.PageKeyedDataSource
import br.com.dalderia.domain.model.Paging
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Pages numbered from 0 (the server's paging), each fetched by [fetchPage]; the next key is given
 * while a page follows within the page count. A failed load keeps [retryAction] to run it again.
 */
abstract class PagingDataSource<T>(
    private val compositeDisposable: CompositeDisposable,
    private val listener: NetworkStateListener?
) : PageKeyedDataSource<Int, T>() {

    interface NetworkStateListener {
        fun setAppendLoading(loading: Boolean)
        fun setInitialLoading(loading: Boolean)
        fun onInitialError(error: Throwable)
        fun onAppendError(error: Throwable)
        fun setLoadFinished(loading: Boolean)
    }

    var retryAction: (() -> Unit)? = null

    abstract fun fetchPage(page: Int, size: Int): Single<Paging<T>>

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        listener?.setInitialLoading(true)
        compositeDisposable.add(fetchPage(0, params.requestedLoadSize).subscribe({
            retryAction = null
            listener?.setInitialLoading(false)
            listener?.setLoadFinished(false)
            callback.onResult(it.results, null, if (it.pageCount > 1) 1 else null)
        }, {
            retryAction = { loadInitial(params, callback) }
            listener?.setInitialLoading(false)
            listener?.onInitialError(it)
        }))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        listener?.setLoadFinished(true)
        compositeDisposable.add(fetchPage(params.key, params.requestedLoadSize).subscribe({
            retryAction = null
            listener?.setLoadFinished(false)
            callback.onResult(it.results, if (params.key + 1 < it.pageCount) params.key + 1 else null)
        }, {
            retryAction = { loadAfter(params, callback) }
            listener?.setLoadFinished(false)
            listener?.onAppendError(it)
        }))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) = Unit
}
