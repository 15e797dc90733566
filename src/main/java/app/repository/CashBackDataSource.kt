/*
 * Reads balance, cashback history and gas stations, and holds the flags that show or hide balance
 * and cashback.
 */
package app.repository

import br.com.dalderia.domain.model.Balance
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.cashback.CashBackHistory
import br.com.dalderia.domain.model.cashback.GasStations

interface CashBackDataSource {
    /**
     * Visibility flags are read and written synchronously, while balance and history are fetched
     * through suspend calls.
     */
    fun setBalanceVisible(isVisible: Boolean)
    fun isBalanceVisible(): Boolean
    suspend fun getBalance(): Balance
    fun setCashBackVisible(isVisible: Boolean)
    fun isCashBackVisible(): Boolean
    fun isWalletEnabled(): Boolean
    /**
     * Pages are requested by pageSize and page, and come back wrapped in Paging.
     */
    suspend fun getCashBackHistory(userId: Int, pageSize: Int, page: Int): Paging<CashBackHistory>
    suspend fun getGasStations(): Paging<GasStations>
    suspend fun getBalanceById(clientId: Int): Balance
}
