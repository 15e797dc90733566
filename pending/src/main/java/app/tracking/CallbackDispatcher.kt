/*
 * Combines several callback roles in one class and picks the behaviour from the interface method
 * called and from kind. apply with kind 1 turns a place search response into a PlaceResponse with
 * distances; apply with any other kind loads persisted events for a transport context from SQLite
 * and attaches their metadata. subscribe emits a travel's user locations. accept with kind 2
 * delivers a page of places to a paging callback, and any other kind passes an error to a view
 * model. Each branch casts owner, arg and its input to fixed types, so kind must be paired with
 * matching values or the cast throws ClassCastException.
 */
package app.tracking

import android.database.sqlite.SQLiteDatabase

import br.com.dalderia.data.remote.dto.mechanical.ResultsDto
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.mechanical.PagingPlace
import br.com.dalderia.domain.model.mechanical.Place
import br.com.dalderia.domain.model.mechanical.PlaceLocation
import br.com.dalderia.domain.model.mechanical.PlaceResponse
import br.com.dalderia.domain.model.mechanical.PlaceType

import location.LocationRepository

import paging.PageKeyedDataSource

import persistence.EventLoader
import persistence.EventStore
import persistence.PersistedEvent
import persistence.StoredEvent

import presentation.BaseViewModel
import app.base.PlacesDataSource

import reactive.Mapper
import reactive.ResultConsumer

import readers.MetadataReader

import app.repository2.MechanicalRepositoryImpl

import source.Emitter
import source.SubscribeAction

import transport.TransportContext

import app.util2.AppUtils

/**
 * Holds the captured values of several callbacks; [kind] selects the one that runs.
 */
class CallbackDispatcher(
    val owner: Any?,
    val arg: Any?,
    val kind: Int,
) : SubscribeAction<Any?>, Mapper<Any?, Any?>, ResultConsumer<Any?>, EventStore.Function<Any?, Any?> {

    /**
     * Only kind 1 takes the place branch; every other kind, including 2 and 0, is treated as the
     * event-store query.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            1 -> {
                val repository = owner as MechanicalRepositoryImpl
                val currentPlaceLocation = arg as PlaceLocation
                val response = o as ResultsDto.Response
                val nextPageToken = response.nextPageToken
                // Each result gets the distance from currentPlaceLocation to its own location, and
                // the results keep the order of the response.
                val places = response.results.map { place ->
                    place.toPlace(
                        repository.distanceCalculator.calculate(
                            currentPlaceLocation,
                            place.location.toPlaceLocation()
                        )
                    )
                }
                // The response's nextPageToken is passed through unchanged so the caller can ask
                // for the following page.
                return PlaceResponse(nextPageToken, places)
            }

            else -> {
                val store = owner as EventStore
                val transportContext = arg as TransportContext
                val database = o as SQLiteDatabase
                val events = ArrayList<PersistedEvent>()
                // When no id is found for the transport context, the events query is skipped and
                // events stays empty.
                val contextId = store.getTransportContextId(database, transportContext)
                if (contextId != null) {
                    // The batch size goes in as the query's limit string, so one call loads at
                    // most that many rows, and EventLoader fills events from the cursor.
                    EventStore.tryWithCursor(
                        database.query(
                            "events",
                            arrayOf(
                                "_id",
                                "transport_name",
                                "timestamp_ms",
                                "uptime_ms",
                                "payload_encoding",
                                "payload",
                                "code",
                                "inline"
                            ),
                            "context_id = ?",
                            arrayOf(contextId.toString()),
                            null,
                            null,
                            null,
                            store.config.getLoadBatchSize().toString()
                        ),
                        EventLoader(store, events, transportContext)
                    )
                }
                // Metadata sets are keyed by event id so they can be matched to the loaded events
                // below.
                val metadata = HashMap<Long, Set<EventStore.Metadata>>()
                // Builds a comma-separated id list, for example ids 3, 7 and 9 give "event_id IN
                // (3,7,9)"; a comma is added only while i < size - 1, so none trails.
                val selection = StringBuilder("event_id IN (")
                for (i in events.indices) {
                    selection.append(events[i].getId())
                    if (i < events.size - 1) {
                        selection.append(',')
                    }
                }
                selection.append(')')
                // MetadataReader fills the metadata map from the rows of event_metadata.
                EventStore.tryWithCursor(
                    database.query(
                        "event_metadata",
                        arrayOf("event_id", "name", "value"),
                        selection.toString(),
                        null,
                        null,
                        null,
                        null
                    ),
                    MetadataReader(metadata, 10)
                )
                // A list iterator lets set replace an element in place; events without metadata
                // keep their original object.
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next()
                    if (!metadata.containsKey(event.getId())) {
                        continue
                    }
                    val builder = event.getEvent().toBuilder()
                    // The containsKey check above means this lookup finds an entry.
                    for (entry in metadata[event.getId()]!!) {
                        builder.addMetadata(entry.key, entry.value)
                    }
                    // The replacement keeps the same id and transport context; only the event is
                    // rebuilt with the metadata added.
                    iterator.set(StoredEvent(event.getId(), event.getTransportContext(), builder.build()))
                }
                return events
            }
        }
    }

    /**
     * subscribe does not look at kind; it always uses owner as a LocationRepository and arg as the
     * travel id.
     */
    override fun subscribe(emitter: Emitter<Any?>) {
        val locationRepository = owner as LocationRepository
        val travelId = arg as String
        val list: List<UserLocation> = locationRepository.getUserLocations(travelId)
        // An empty list counts as a failure with code "user.locations.not.found", and the return
        // stops a success from following the error.
        if (list.isEmpty()) {
            AppUtils.emitError(emitter, DefaultException("user.locations.not.found"))
            return
        }
        AppUtils.emitSuccess(emitter, list)
    }

    override fun accept(o: Any?) {
        when (kind) {
            2 -> {
                val dataSource = owner as PlacesDataSource
                @Suppress("UNCHECKED_CAST")
                val callback = arg as PageKeyedDataSource.LoadCallback<String, Any?>
                val place = o as PagingPlace
                // The footer marks the last page
                if (++dataSource.currentPage >= dataSource.pageCount || place.nextPageToken.isEmpty()) {
                    // The footer goes at the end of the results, so it shows as the last item of
                    // the page.
                    place.results.add(Place(type = PlaceType.FOOTER))
                }
                callback.onResult(place.results, place.nextPageToken)
                // Loading is cleared only after the page has been handed to the callback; a
                // missing listener is skipped.
                dataSource.listener?.setLoading(false)
            }

            else -> {
                val viewModel = owner as BaseViewModel
                @Suppress("UNCHECKED_CAST")
                val onError = arg as (Any?) -> Unit
                // Any kind other than 2 treats o as a Throwable and lets the view model handle it
                // with the captured onError.
                viewModel.handleError(o as Throwable, onError)
            }
        }
    }
}
