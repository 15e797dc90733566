/*
 * Routes an error to one of three callbacks. A ResolvableApiException goes to onGpsDisable and a
 * LocationPermissionException to onPermissionDenied, each first stored on owner.lastException; any
 * other throwable calls onAvailable.
 */
package app.base

import br.com.dalderia.domain.exception.LocationPermissionException
import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.functions.Consumer

class LocationErrorHandler(val owner: LocationViewModel, val onGpsDisable: () -> Unit, val onPermissionDenied: () -> Unit, val onAvailable: () -> Unit)
    : Consumer<Any> {

    override fun accept(t: Any) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        with(t as Throwable) {
            when {
                this is ResolvableApiException -> {
                    owner.lastException = this
                    onGpsDisable.invoke()
                }
                this is LocationPermissionException -> {
                    owner.lastException = this
                    onPermissionDenied.invoke()
                }
                else -> {
                    onAvailable.invoke()
                }
            }
        }
    }
}
