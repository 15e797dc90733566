/*
 * Bundles completion and result callbacks in one class. onComplete completes a TaskCompletion
 * either with the failure or with the captured Outcome. accept picks its work from kind: 0 logs a
 * failed location send, 1 delivers the first page of a paged list, 2 replaces a notification list,
 * and any other value passes an error to a view model.
 */
package app.tracking

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Paging

import completion.CompletionListener

import paging.PageKeyedDataSource

import presentation.BaseViewModel
import app.base.NotificationDataSource
import app.base.PagingDataSource

import reactive.ResultConsumer

import results.Outcome

import tasks.TaskCompletion

/**
 * Holds the captured values of several callbacks; [kind] selects the one that runs.
 */
class ResultCallback(
    val owner: Any?,
    val arg: Any?,
    val kind: Int,
) : ResultConsumer<Any?>, CompletionListener {

    /**
     * kind is not consulted here; a non-null exception fails the task, otherwise the captured
     * outcome becomes its result.
     */
    override fun onComplete(e: Exception?) {
        val completion = owner as TaskCompletion
        val outcome = arg as Outcome
        if (e != null) {
            completion.setException(e)
        } else {
            completion.task.setResult(outcome)
        }
    }

    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val analytics = arg as AnalyticsTracker
                val error = o as Throwable
                // Only a DefaultException supplies its own code; any other throwable is logged as
                // "unknown".
                val code = if (error is DefaultException) error.code else "unknown"
                analytics.logEvent(
                    AnalyticsEvent.LOCATION_SEND_RUN,
                    "error",
                    code,
                )
            }

            1 -> {
                val dataSource = owner as PagingDataSource
                @Suppress("UNCHECKED_CAST")
                val initialCallback = arg as PageKeyedDataSource.LoadInitialCallback<Int, Any?>
                val paging = o as Paging
                // pageCount is stored before results are delivered so later page loads can compare
                // against it.
                dataSource.pageCount = paging.pageCount
                paging.itemsCount
                // The first page has no previous key and names 1 as the next key.
                initialCallback.onResult(paging.results, null, 1)
                dataSource.listener?.setLoading(false)
                // setEmpty(true) is sent when the first page has no results.
                dataSource.listener?.setEmpty(paging.results.isEmpty())
            }

            2 -> {
                val dataSource = owner as NotificationDataSource
                @Suppress("UNCHECKED_CAST")
                val onDataReceived = arg as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val list = o as List<Nothing>
                // clear and then addAll replace the contents, and itemCount follows the new size,
                // for example a list of 4 gives 4.
                dataSource.items.clear()
                dataSource.items.addAll(list)
                dataSource.itemCount = dataSource.items.size
                onDataReceived.invoke(list)
            }

            else -> {
                val viewModel = owner as BaseViewModel
                @Suppress("UNCHECKED_CAST")
                val onError = arg as (Any?) -> Unit
                viewModel.handleError(o as Throwable, onError)
            }
        }
    }
}
