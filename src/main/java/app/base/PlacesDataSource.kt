/*
 * The first page is requested with an empty token, and each later page with the token of the page
 * before it. The result lists are edited in place before they reach the paging callbacks.
 * currentPage counts the later pages and ends paging at pageCount by passing a null key. No
 * scheduler is set here, so listener calls run on the thread where fetchMechanicals emits.
 */
package app.base

import androidx.paging.PageKeyedDataSource
import br.com.dalderia.domain.model.mechanical.PagingPlace
import br.com.dalderia.domain.model.mechanical.Place
import br.com.dalderia.domain.model.mechanical.PlaceType
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Pages of places keyed by the search's next-page token. The first page starts with a header row;
 * the last one ends with a footer row (the "change location" card). Loading states and errors
 * go to the [listener].
 */
abstract class PlacesDataSource(
    val compositeDisposable: CompositeDisposable,
    val listener: PlacesNetworkStateListener?
) : PageKeyedDataSource<String, Place>() {

    interface PlacesNetworkStateListener {
        fun setInitialLoading(isLoading: Boolean)
        fun onInitialError(throwable: Throwable)
        fun setAppendLoading(isLoading: Boolean)
        fun onAppendError(throwable: Throwable)
        fun setLoadFinished(isFirstPage: Boolean)
    }

    val stateListener get() = listener

    /** Pages loaded after the first; the search gives at most [pageCount]. */
    var currentPage = 0
    val pageCount = 3

    abstract fun fetchMechanicals(page: String): Single<PagingPlace>

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Place>) {
        compositeDisposable.add(
            fetchMechanicals("")
                .doOnSubscribe { stateListener?.setInitialLoading(true) }
                .subscribe({ page ->
                    page.results.add(0, Place(placeType = PlaceType.HEADER))
                    stateListener?.setInitialLoading(false)
                    // The header alone gives size 1, so this passes true exactly when the search
                    // returned no places.
                    stateListener?.setAppendLoading(page.results.size == 1)
                    // The footer goes only after real places with no next token, so an empty
                    // result shows the header alone.
                    if (page.results.size > 1 && page.nextPageToken.isEmpty()) {
                        page.results.add(Place(placeType = PlaceType.FOOTER))
                    }
                    // An empty token becomes a null next key, and a null key makes loadAfter never
                    // run.
                    callback.onResult(page.results, null, page.nextPageToken.ifEmpty { null })
                }, {
                    // The loading state is cleared before the error is reported, on failure as on
                    // success.
                    stateListener?.setInitialLoading(false)
                    stateListener?.onInitialError(it)
                })
        )
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Place>) {
        // This is set to true before the request and back to false after it, whether the request
        // succeeds or fails.
        stateListener?.setLoadFinished(true)
        compositeDisposable.add(
            fetchMechanicals(params.key)
                .subscribe({ page ->
                    val last = ++currentPage >= pageCount || page.nextPageToken.isEmpty()
                    // currentPage rises before the comparison, so later loads count 1, 2, 3, and
                    // at 3 the footer is added and paging stops, even if a token remains.
                    if (last) page.results.add(Place(placeType = PlaceType.FOOTER))
                    callback.onResult(page.results, if (last) null else page.nextPageToken)
                    stateListener?.setLoadFinished(false)
                }, {
                    stateListener?.setLoadFinished(false)
                    stateListener?.onAppendError(it)
                })
        )
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Place>) {}
}
