/*
 * Adapts one object to several callback interfaces, reading its two untyped constructor values
 * according to type and to the interface method invoked. The failure callback logs an app-update
 * error and fails the paired single emitter. apply either stores a location under the current
 * schedule, or writes an image through a supplied writer and returns a downscaled, recompressed
 * copy. accept routes errors to analytics or view models and shapes the first page of places,
 * while call asks a registry factory for a key; every branch casts first and second unchecked, so
 * each type must be built with matching values.
 */
package app.tasks

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.base.LocationViewModel
import app.base.PlacesDataSource
import app.repository.GeoTagRepository
import app.repository.TravelStorage
import app.repository2.PhotoStorage
import app.util2.AppUtils
import br.com.dalderia.domain.exception.AppUpdateNotFoundException
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.mechanical.PagingPlace
import br.com.dalderia.domain.model.mechanical.Place
import br.com.dalderia.domain.model.mechanical.PlaceType
import functions.MapFunction
import functions.ResultConsumer
import imaging.BitmapDecoder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import keys.ServiceKey
import paging.PagedSource
import playtasks.FailureListener
import providers.LazyValue
import reactive.SingleEmitter
import registry.ServiceRegistry

/**
 * Shared callback whose behaviour is selected by [type].
 */
class CallbackAdapter(val first: Any?, val second: Any?, val type: Int) :
    FailureListener, MapFunction<Any?, Any?>, ResultConsumer<Any?>, LazyValue.Factory {

    /**
     * Ignores type: first must be the update manager and second the emitter, and any failure is
     * logged by message only and reported downstream as AppUpdateNotFoundException whatever its
     * cause.
     */
    override fun onFailure(e: Exception) {
        val manager = first as CustomAppUpdateManager
        @Suppress("UNCHECKED_CAST")
        val emitter = second as SingleEmitter<Any>
        manager.log.error("CustomAppUpdateManager", "ERROR: ${e.message}")
        AppUtils.handleSingleError(emitter, AppUpdateNotFoundException())
    }

    /**
     * Type 1 saves a location and returns Unit; every other type treats input as the image file
     * and returns the compressed copy.
     */
    @Throws(IOException::class)
    override fun apply(input: Any?): Any? {
        return when (type) {
            1 -> {
                val travelStorage = first as TravelStorage
                val locationRepository = second as GeoTagRepository
                val location = input as UserLocation
                val scheduleId = travelStorage.getCurrentScheduleId()
                // A blank schedule id aborts with a DefaultException code instead of saving the
                // location.
                if (scheduleId.isEmpty()) throw DefaultException("current.schedule.not.found")
                locationRepository.saveUserLocation(scheduleId, location)
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val blobCompress = first as (OutputStream) -> Boolean
                val storage = second as PhotoStorage
                val imageFile = input as File
                // Opening the stream truncates the file before the writer fills it, and close runs
                // in finally even if writing throws.
                val output: OutputStream = FileOutputStream(imageFile)
                val result: Boolean = try {
                    val written = blobCompress(output)
                    output.flush()
                    written
                } finally {
                    output.close()
                }
                // A false return from the writer stops the step before any compressed copy is
                // produced.
                if (!result) throw DefaultException()
                val blobCompressor = storage.blobCompressor
                val log = blobCompressor.log
                // Integer division happens before the conversion, so a 1500-byte file logs 1.0 kb.
                log.warn("BlobCompress", "Blob before compress ${(imageFile.length() / 1024).toDouble()} kb")
                val imageCompressor = blobCompressor.imageCompressor
                // The copy keeps the source file name but sits under the compressor's destination
                // path, so photo.jpg becomes destinationPath/photo.jpg.
                val path = "${imageCompressor.destinationPath}${File.separator}${imageFile.name}"
                val parentFile = File(path).parentFile
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                var stream: FileOutputStream? = null
                try {
                    stream = FileOutputStream(path)
                    // Downscale to at most 612x816 before writing the compressed copy.
                    BitmapDecoder.decodeSampled(imageFile, 612, 816)
                        .compress(imageCompressor.compressFormat, imageCompressor.quality, stream)
                } finally {
                    // stream stays null if FileOutputStream throws, in which case flush and close
                    // are skipped.
                    if (stream != null) {
                        stream.flush()
                        stream.close()
                    }
                }
                val compressedFile = File(path)
                log.warn("BlobCompress", "Blob after compress ${(compressedFile.length() / 1024).toDouble()} kb")
                compressedFile
            }
        }
    }

    /**
     * Ignores type; each invocation asks the registry factory to provide the value for the key
     * again.
     */
    override fun call(): Any? {
        return (first as ServiceRegistry).factory.provide(second as ServiceKey)
    }

    /**
     * Types 2, 4 and 5 have dedicated branches; any other type hands the error to a BaseViewModel
     * with the optional callback.
     */
    override fun accept(value: Any?) {
        when (type) {
            2 -> {
                val analytics = second as AnalyticsTracker
                val error = value as Throwable
                // Only DefaultException carries a code; any other throwable is tracked as unknown.
                val errorCode = if (error is DefaultException) error.code else "unknown"
                analytics.trackAction(AnalyticsEvent.LOCATION_SEND_RUN, "error", errorCode)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = second as ((Throwable) -> Unit)?
                (first as LocationViewModel).handleError(value as Throwable, callback)
            }
            5 -> {
                val dataSource = first as PlacesDataSource
                @Suppress("UNCHECKED_CAST")
                val callback = second as PagedSource.InitialCallback<String, Place>
                val params = value as PagingPlace
                // The header goes in at index 0 so it always leads the list handed to the paging
                // callback.
                params.results.add(0, Place(placeType = PlaceType.HEADER))
                dataSource.stateListener?.setInitialLoading(false)
                // With no places the list holds only the header, so size 1 turns append loading
                // on; any real result turns it off.
                dataSource.stateListener?.setAppendLoading(params.results.size == 1)
                // Example: 3 places and an empty next token give header, 3 places, footer (5
                // items); a non-empty token leaves the footer off.
                if (params.results.size > 1 && params.nextPageToken.isEmpty()) {
                    params.results.add(Place(placeType = PlaceType.FOOTER))
                }
                // No previous key is passed, since this only serves the initial load.
                callback.onResult(params.results, null, params.nextPageToken)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = second as ((Throwable) -> Unit)?
                (first as BaseViewModel).handleError(value as Throwable, callback)
            }
        }
    }
}
