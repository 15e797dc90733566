/*
 * Keeps cashback display flags in secure preferences and fetches cashback data from the signed
 * API, mapping each response to a domain model. Balance visibility and the tutorial flag are
 * stored per user by appending the current user's id to a key name, while the terms flag uses one
 * shared key. Network calls are suspend functions, and paged results wrap the mapped items
 * together with a page count.
 */
package app.repository2

import app.data.network.TruckDriverApi
import app.repository.CashBackDataSource
import app.repository.UserRepository
import storage.SecureJsonPreferences
import br.com.dalderia.domain.model.Balance
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.cashback.CashBackHistory
import br.com.dalderia.domain.model.cashback.GasStations

class CashBackRepository(
    private val signedService: TruckDriverApi,
    private val preferences: SecureJsonPreferences,
    private val userRepository: UserRepository,
) : CashBackDataSource {

    override fun setBalanceVisible(visible: Boolean) {
        preferences.putBoolean(cashbackBalanceKey(), visible)
    }

    override fun isBalanceVisible(): Boolean =
        if (preferences.hasKey(cashbackBalanceKey())) {
            preferences.getBoolean(cashbackBalanceKey())
        } else {
            true
        }

    override fun setCashBackVisible(visible: Boolean) {
        preferences.putBoolean(PreferencesKey.CASHBACK_TERMS_READ.name, visible)
    }

    override fun isCashBackVisible() = preferences.getBoolean(PreferencesKey.CASHBACK_TERMS_READ.name)

    override suspend fun getGasStations(): Paging<GasStations> {
        val dto = signedService.getGasStations()
        // A null totalPages from the server becomes a page count of 0.
        return Paging(
            results = dto.content.map { it.toGasStations() },
            pageCount = dto.totalPages ?: 0,
        )
    }

    override suspend fun getBalance(): Balance {
        val response = signedService.getCashbackBalance()
        return response.toBalance()
    }

    override suspend fun getBalanceById(id: Int): Balance {
        return signedService.getGasStationBalance(id.toString()).toBalance()
    }

    override suspend fun getCashBackHistory(id: Int, page: Int, pageSize: Int): Paging<CashBackHistory> {
        // Page and size are sent as string query parameters, so page 2 with size 20 gives page=2
        // and size=20.
        val queries = mutableMapOf(
            "page" to page.toString(),
            "size" to pageSize.toString(),
        )
        val dto = signedService.getCashbackHistory(id.toString(), queries)
        return Paging(
            results = dto.content.map { it.toCashBackHistory() },
            pageCount = dto.totalPages ?: 0,
        )
    }

    // Tracks the tutorial flag per user: true on the first two calls, false afterwards.
    override fun isWalletEnabled(): Boolean {
        val hasKey = preferences.hasKey(cashbackTutorialKey())
        var enabled = true
        // Each call moves the stored flag one step: absent becomes true, true becomes false, and
        // false stays false.
        if (!hasKey) {
            preferences.putBoolean(cashbackTutorialKey(), true)
        } else if (preferences.getBoolean(cashbackTutorialKey())) {
            preferences.putBoolean(cashbackTutorialKey(), false)
        } else {
            enabled = false
        }
        return enabled
    }

    /**
     * With no signed-in user the id part is empty, so the key is just the enum name and is shared
     * by everyone.
     */
    fun cashbackTutorialKey(): String = "${PreferencesKey.CASHBACK_TUTORIAL_OPEN.name}${userRepository.getUser()?.id.orEmpty()}"

    fun cashbackBalanceKey(): String = "${PreferencesKey.CASHBACK_SHOW_BALANCE.name}${userRepository.getUser()?.id.orEmpty()}"
}
