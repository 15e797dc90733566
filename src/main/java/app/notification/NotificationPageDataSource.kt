/*
 * Notification page source that passes the disposable container and load listener to
 * NotificationDataSource and keeps the use case as a public property.
 */
package app.notification

import br.com.dalderia.domain.model.notification.Notification
import app.base.NotificationDataSource
import app.usecase.NotificationCountUseCase
import io.reactivex.disposables.CompositeDisposable

class NotificationPageDataSource(
    compositeDisposable: CompositeDisposable,
    listener: NotificationDataSource.LoadListener,
    val notificationUseCase: NotificationCountUseCase
) : NotificationDataSource<Notification>(compositeDisposable, listener)
