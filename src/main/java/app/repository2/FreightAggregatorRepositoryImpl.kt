/*
 * Serves freight aggregator data for the app. Single freights and paged searches come from the
 * unsigned API, and new freight offers come from the signed API. PagingMapper converts each result
 * page and reads appDate back from this repository to convert the items. Concierge preferences are
 * stored in secure preferences under a key tied to the current user. The single-freight fetch and
 * the preference save run in the context given by coroutineContextProvider.
 */
package app.repository2

import app.contact.AppCoroutines
import app.contact.DateRangeProvider
import app.data.network.TruckDriverApi
import app.data.network.TruckApi
import app.repository.FreightAggregatorDataSource
import app.repository.UserRepository
import storage.SecureJsonPreferences
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences
import br.com.dalderia.domain.model.freight.FreightAggregatorFilter
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import br.com.dalderia.domain.model.freight.FreightResult
import io.reactivex.Single
import kotlinx.coroutines.withContext

/**
 * appDate is public because PagingMapper reads it when it converts each page item.
 */
class FreightAggregatorRepositoryImpl(private val signedService: TruckDriverApi,
                                      private val unsignedService: TruckApi,
                                      val appDate:DateRangeProvider,
                                      private val preferences: SecureJsonPreferences,
                                      private val userRepository: UserRepository,
                                      private val coroutineContextProvider: AppCoroutines):
    FreightAggregatorDataSource {
    override suspend fun getFreightAggregator(freightCode: String): FreightAggregatorResult.FreightAggregator {
        return withContext(coroutineContextProvider.getCoroutineContext()) {
            unsignedService.getFreight(freightCode).toFreightAggregator(appDate)
        }
    }

    /**
     * Later entries replace earlier ones when keys repeat. User preferences override the filter,
     * and both override page and size. For example, page 2 and size 20 give page=2 and size=20
     * unless the filter or the preferences map also holds page or size.
     */
    override fun getFreightAggregatorResults(page: Int, size: Int, filter: FreightAggregatorFilter, userPrefs: FreightAggregatorConciergePreferences): Single<Paging<FreightAggregatorResult>> {
        val queryOptions = mutableMapOf<String, String>()
        queryOptions["page"] = page.toString()
        queryOptions["size"] = size.toString()
        val filterQueryOptions = filter.toMap()
        val userPrefsOptions = userPrefs.toMap()
        queryOptions.putAll(filterQueryOptions)
        queryOptions.putAll(userPrefsOptions)

        // The error is printed and still reaches the subscriber, because doOnError does not
        // recover from it.
        return unsignedService.getFreights(queryOptions)
            .map(PagingMapper(this, page))
            .doOnError { println(it.stackTraceToString()) }
    }

    override suspend fun createNewFreight(freightCode: String): FreightResult.NewFreight {
        return signedService.getFreightOffer(freightCode).toFreight()
    }

    /**
     * When nothing is stored under the user's key, this returns a default-constructed preferences
     * object.
     */
    override fun getAggregatorConciergePreferences(): FreightAggregatorConciergePreferences {
        return  preferences.getObject(
            key = getConciergePreferencesKey(),
            clazz = FreightAggregatorConciergePreferences::class.java
        ) ?: FreightAggregatorConciergePreferences()
    }

    override suspend fun saveAggregatorConciergePreferences(conciergePreferences: FreightAggregatorConciergePreferences) {
        withContext(coroutineContextProvider.getCoroutineContext()) {
             preferences.putObject(
                key = getConciergePreferencesKey(),
                value = conciergePreferences
            )
        }
    }

    /**
     * The key is the string form of what userRepository returns, then a dot, then the enum name.
     * Each user therefore has separate concierge preferences, and the read and the save must see
     * the same user for a saved value to be found.
     */
    fun getConciergePreferencesKey() = "${userRepository.getUser()}.${PreferencesKey.FREIGHT_AGRREGATOR_CONCIERGE_PREFERENCES.name}"
}
