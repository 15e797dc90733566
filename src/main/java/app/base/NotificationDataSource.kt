/*
 * Serves paged notifications from a list fetched once and held in memory. loadInitial records the
 * page size as loadLimit, reports loading, fetches every notification for the logged-in user on
 * the io scheduler, stores them in items and totalCount, then returns the first page. loadRange
 * only slices items, so it depends on loadInitial having filled them. The listener is told when a
 * load starts and whether the fetch came back empty.
 */
package app.base

import androidx.paging.PositionalDataSource
import app.notification.NotificationPageDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import br.com.dalderia.domain.model.User

abstract class NotificationDataSource<Value>(
    private val compositeDisposable: CompositeDisposable,
    private val listener: LoadListener?
) : PositionalDataSource<Value>() {

    interface LoadListener {
        fun onLoading(loading: Boolean)
        fun onEmpty()
    }

    val items: MutableList<Value> = mutableListOf()

    var totalCount: Int = 0
    protected var loadLimit: Int = 0

    /**
     * Caps an end index at one page past position. With position 20 and loadLimit 10, 45 becomes
     * 30, while 25 stays 25.
     */
    fun clampToLimit(position: Int, totalCount: Int): Int {
        val maxTotalCount = position + loadLimit
        return if (totalCount > maxTotalCount) maxTotalCount else totalCount
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Value>) {
        // loadRange reads loadLimit, so it must be set here before any range load.
        loadLimit = params.pageSize
        listener?.onLoading(true)

        // Example: totalCount 45, requestedLoadSize 30, pageSize 10, start 25 gives totalPageCount
        // 2, start 20, size 25, clamped to items 20 to 30. With totalCount 0 the start goes
        // negative, to -20, which is why it is raised to 0, giving an empty page.
        val onSuccess: (response: List<Value>) -> Unit =
            { response ->
                val requestedStartPosition = params.requestedStartPosition
                val requestedLoadSize = params.requestedLoadSize
                val pageSize = params.pageSize

                val totalPageCount = (totalCount - requestedLoadSize + pageSize - 1) / pageSize
                val lastPageFirstItemPosition = pageSize * totalPageCount

                val firstLoadPosition = Math.min(
                    lastPageFirstItemPosition,
                    requestedStartPosition / pageSize * pageSize
                )
                val firstLoadPositionNonNegative = Math.max(0, firstLoadPosition)
                val firstLoadSize = Math.min(totalCount - firstLoadPositionNonNegative, requestedLoadSize)

                val items = this.items.itemsOrEmpty(
                    firstLoadPositionNonNegative,
                    clampToLimit(firstLoadPositionNonNegative, firstLoadPositionNonNegative + firstLoadSize)
                )
                val itemsBefore = firstLoadPositionNonNegative
                
                callback.onResult(items, itemsBefore, totalCount)
                if (response.isEmpty())
                    listener?.onEmpty()
                else
                    listener?.onLoading(false)
            }

        // Throws ClassCastException unless this is a NotificationPageDataSource.
        val useCase = this as NotificationPageDataSource

        // The user is read right away on the calling thread; only the subscription runs on io.
        val user: User? = useCase.notificationUseCase.loggedUserUseCase.getUser()

        val single = useCase.notificationUseCase.notificationRepository.getNotifications(
            user?.id ?: ""
        ).subscribeOn(Schedulers.io())

        // Callbacks run on the io thread; on failure the page math runs with the old totalCount
        // and the listener gets onEmpty.
        compositeDisposable.add(
            single.subscribe(
                { response ->
                    @Suppress("UNCHECKED_CAST")
                    val loaded = response as List<Value>
                    // Set before onSuccess, because its page math reads totalCount.
                    totalCount = loaded.size
                    items.addAll(loaded)
                    onSuccess(loaded)
                },
                { onSuccess(emptyList()) }
            )
        )
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Value>) {
        // For example, start 30 with loadLimit 10 and totalCount 45 serves items 30 to 40.
        val itemsEnd = clampToLimit(params.startPosition, totalCount)
        val items = this.items.itemsOrEmpty(params.startPosition, itemsEnd)
        callback.onResult(items)
    }
}

/**
 * Returns an empty list whenever subList rejects the range.
 */
fun <T> MutableList<T>.itemsOrEmpty(start: Int, end: Int): List<T> =
    try {
        subList(start, end)
    } catch (ignore: Exception) {
        emptyList()
    }
