/*
 * Reads trader quota data from the API and turns each response into domain lists. Group, trader
 * and quota requests all ask for page 0 with a size of 1000, and only the group request also
 * filters by status AVAILABLE. Each mapped list is emitted item by item and then gathered back
 * into a single List. A local flag in secure preferences records the quota tutorial setting.
 */
package app.repository2

import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.Trader
import br.com.dalderia.domain.model.TraderGroup
import br.com.dalderia.domain.model.quota.QuotaResult
import br.com.dalderia.domain.model.quota.QuotasParam
import io.reactivex.Single
import app.repository.QuotaDataSource
import storage.SecureJsonPreferences
import app.data.network.TruckDriverApi

class TraderQuotaRepository(
    private val signedService: TruckDriverApi,
    private val preferences: SecureJsonPreferences
) : QuotaDataSource {

    override fun getQuotasParam(): Single<QuotasParam> {
        return signedService.getQuotasParameters()
            .map { it.toQuotasParam() }
    }


    /**
     * Reads the same key that setQuotaEnabled writes.
     */
    override fun isQuotaEnabled(): Boolean {
        return preferences.getBoolean(PreferencesKey.QUOTAS_TUTORIAL_NOT_SHOWED_AGAIN.name)
    }

    override fun setQuotaEnabled(enabled: Boolean) {
        preferences.putBoolean(
            PreferencesKey.QUOTAS_TUTORIAL_NOT_SHOWED_AGAIN.name,
            enabled
        )
    }


    /**
     * Only page 0 is requested, so the call returns at most the first 1000 groups, and only those
     * with status AVAILABLE.
     */
    override fun getTraderGroups(terminalId: String): Single<List<TraderGroup>> {
        val params = mapOf(
            "terminalId" to terminalId,
            "status" to "AVAILABLE",
            "page" to "0",
            "size" to "1000"
        )
        // flattenAsObservable followed by toList gives back the mapped list as one Single. An
        // empty mapping gives an empty list rather than an error.
        return signedService.getRootTraderQuotas(params)
            .flattenAsObservable { it.mapToTraderGroupsDomain() }
            .toList()
    }


    /**
     * Uses the same single page of up to 1000 entries, with no status filter.
     */
    override fun getTraders(terminalId: String, traderGroupId: String): Single<List<Trader>> {
        val params = mapOf(
            "terminalId" to terminalId,
            "page" to "0",
            "size" to "1000"
        )
        return signedService.getTraderQuotas(traderGroupId, params)
            .flattenAsObservable { it.mapToTraderDomain() }
            .toList()
    }


    /**
     * The group and trader ids go in the request path arguments; the terminal and paging values go
     * in the query map.
     */
    override fun getQuotaResults(
        terminalId: String,
        traderGroupId: String,
        traderId: String
    ): Single<List<QuotaResult>> {
        val params = mapOf(
            "terminalId" to terminalId,
            "page" to "0",
            "size" to "1000"
        )

        return signedService.getTraderQuota(traderGroupId, traderId, params)
            .flattenAsObservable { it.mapToQuotaResultDomain() }
            .toList()
    }


}
