package app.repository

import br.com.dalderia.domain.model.Trader
import br.com.dalderia.domain.model.TraderGroup
import br.com.dalderia.domain.model.quota.QuotaResult
import br.com.dalderia.domain.model.quota.QuotasParam
import ok.q_2

interface QuotaDataSource {
    fun getTraderGroups(param: String): q_2<List<TraderGroup>>

    fun getQuotasParam(): q_2<QuotasParam>

    fun getTraders(param0: String, param1: String): q_2<List<Trader>>

    /**
     * All three arguments are Strings, so their order must be kept.
     */
    fun getQuotaResults(quota: String, ald: String, quota2: String): q_2<List<QuotaResult>>

    /**
     * The Boolean here is a flag, not an id.
     */
    fun setQuotaEnabled(id: Boolean)

    fun isQuotaEnabled(): Boolean
}
