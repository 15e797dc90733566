package app.location2

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.CompletableEmitter

class LocationSuccessListener(val emitter: CompletableEmitter) : OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(response: LocationSettingsResponse) {
        // The settings response is ignored, and only completion is signalled.
        // complete only while the emitter is not disposed
        if (!emitter.isDisposed) {
            emitter.onComplete()
        }
    }
}
