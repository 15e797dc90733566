/*
 * Fetches trader groups, traders and quota results as Singles, and holds a local quota flag.
 */
package app.repository

import br.com.dalderia.domain.model.Trader
import br.com.dalderia.domain.model.TraderGroup
import br.com.dalderia.domain.model.quota.QuotaResult
import br.com.dalderia.domain.model.quota.QuotasParam
import io.reactivex.Single
interface QuotaDataSource {
    fun getTraderGroups(param: String): Single<List<TraderGroup>>

    fun getQuotasParam(): Single<QuotasParam>

    fun getTraders(param0: String, param1: String): Single<List<Trader>>

    /**
     * All three arguments are strings, passed in order.
     */
    fun getQuotaResults(quota: String, ald: String, quota2: String): Single<List<QuotaResult>>

    /**
     * The Boolean argument is read back by isQuotaEnabled.
     */
    fun setQuotaEnabled(id: Boolean)

    fun isQuotaEnabled(): Boolean
}
