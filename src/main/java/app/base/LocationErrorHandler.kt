package app.base

import br.com.dalderia.domain.exception.LocationPermissionException
import com.google.android.gms.common.api.ResolvableApiException

class LocationErrorHandler(val owner: LocationViewModel, val onGpsDisable: () -> Unit, val onPermissionDenied: () -> Unit, val onAvailable: () -> Unit)
    : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(t: Throwable) {
        with(t) {
            when {
                // Only the permission and GPS cases store lastException; other errors leave it
                // unchanged and call onAvailable.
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
