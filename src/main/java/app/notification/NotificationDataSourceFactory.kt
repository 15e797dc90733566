/*
 * Supplies the paging library with notification data sources, building a new
 * NotificationPageDataSource on every create call.
 */
package app.notification

import androidx.paging.DataSource
import br.com.dalderia.domain.model.notification.Notification
import app.base.NotificationDataSource
import app.usecase.NotificationCountUseCase
import io.reactivex.disposables.CompositeDisposable

class NotificationDataSourceFactory(
    val compositeDisposable: CompositeDisposable,
    val listener: NotificationDataSource.LoadListener,
    val notificationUseCase: NotificationCountUseCase
)
    : DataSource.Factory<Int, Notification>() {

    override fun create(): DataSource<Int, Notification> {

        // Every source made here gets this factory's same disposable container, load listener and
        // use case instances.
        return NotificationPageDataSource(compositeDisposable, listener, notificationUseCase)
    }
}
