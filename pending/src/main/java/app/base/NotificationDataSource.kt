package app.base

import app.notification.NotificationPageDataSource
import br.com.dalderia.domain.model.User

abstract class NotificationDataSource<Value>(
    private val compositeDisposable: qk.a_2,
    private val listener: LoadListener?
) : x0.n<Value>() {

    interface LoadListener {
        fun onLoading(loading: Boolean)
        fun onEmpty()
    }

    val items: MutableList<Value> = mutableListOf()

    var totalCount: Int = 0
    protected var loadLimit: Int = 0

    /**
     * Caps an end index at position + loadLimit, e.g. position 20, loadLimit 10, totalCount 45
     * gives 30.
     */
    fun clampToLimit(position: Int, totalCount: Int): Int {
        val maxTotalCount = position + loadLimit
        return if (totalCount > maxTotalCount) maxTotalCount else totalCount
    }

    override fun h(params: x0.n.d_2, callback: x0.n.b_2<Value>) {
        // The same value is read as pageSize inside onSuccess.
        loadLimit = params.c
        listener?.onLoading(true)

        val onSuccess: (response: List<Value>) -> Unit =
            { response ->
                val requestedStartPosition = params.a
                val requestedLoadSize = params.b
                val pageSize = params.c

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
                    clampToLimit(firstLoadPositionNonNegative, firstLoadSize)
                )
                val itemsBefore = firstLoadPositionNonNegative
                val itemsAfter = totalCount - itemsBefore - items.size

                @Suppress("UNCHECKED_CAST")
                val callbackImpl = callback as x0.n.c_2<Value>

                if (!callbackImpl.a.a()) {

                    if (itemsBefore < 0) {
                        throw IllegalArgumentException("Position must be non-negative")
                    }
                    if (items.size + itemsBefore > totalCount) {
                        throw IllegalArgumentException(
                            "List size + position too large, last item in list beyond totalCount."
                        )
                    }
                    if (items.size == 0 && totalCount > 0) {
                        throw IllegalArgumentException(
                            "Initial result cannot be empty if items are present in data set."
                        )
                    }
                    val enablePlaceholders = callbackImpl.b
                    // The page-size multiple rule is waived only when the result reaches the last
                    // item.
                    if (items.size + itemsBefore != totalCount) {
                        if (items.size % callbackImpl.c != 0) {
                            throw IllegalArgumentException(
                                "PositionalDataSource requires initial load size to be a multiple of page" +
                                        " size to support internal tiling. loadSize ${items.size}" +
                                        ", position $itemsBefore, totalCount $totalCount" +
                                        ", pageSize ${callbackImpl.c}"
                            )
                        }
                    }

                    if (enablePlaceholders) {

                        callbackImpl.a.b(x0.h_2(
                            items,
                            itemsBefore,
                            itemsAfter,
                            0
                        ))
                    } else {
                        callbackImpl.a.b(x0.h_2(
                            items,
                            itemsBefore
                        ))
                    }
                }
                if (response.isEmpty())
                    listener?.onEmpty()
                else
                    listener?.onLoading(false)
            }

        // This cast throws ClassCastException unless the instance is a NotificationPageDataSource,
        // so only that subclass can load.
        val useCase = this as NotificationPageDataSource

        val user: User? = useCase.notificationUseCase.loggedUserUseCase.execute()

        val single = useCase.notificationUseCase.notificationRepository.getNotifications(
            user?.id ?: ""
        ).o(hl.a_2.c)

        compositeDisposable.a(
            single.m(
                { response ->
                    @Suppress("UNCHECKED_CAST")
                    val loaded = response as List<Value>
                    // totalCount must be set and items appended before onSuccess, because
                    // onSuccess computes positions from totalCount and slices items.
                    totalCount = loaded.size
                    items.addAll(loaded)
                    onSuccess(loaded)
                },
                { onSuccess(emptyList()) }
            )
        )
    }

    override fun i(params: x0.n.g_2, callback: x0.n.e_2<Value>) {
        val itemsEnd = clampToLimit(params.a, totalCount)
        val items = this.items.itemsOrEmpty(params.a, itemsEnd)

        callback.a(items)
    }
}

/**
 * An out-of-range or reversed start/end yields an empty list instead of an exception.
 */
fun <T> MutableList<T>.itemsOrEmpty(start: Int, end: Int): List<T> =
    try {
        subList(start, end)
    } catch (ignore: Exception) {
        emptyList()
    }
