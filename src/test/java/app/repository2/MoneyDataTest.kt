/*
 * Exercises the cashback, coupon, NFC-e and digital account data sources that Koin builds against
 * the in-memory backend. Each result is checked against the backend's stored driver node, which
 * these calls change. The seeded copy is taken when the test instance is created. restore writes
 * it back after each test and clears the recorded requests, so balances changed in one test don't
 * carry into the next.
 */
package app.repository2

import app.repository.CashBackDataSource
import app.repository.CouponDataSource
import app.repository.DigitalAccountDataSource
import app.repository.NfceDataSource
import app.repository.UserRepository
import br.com.dalderia.AppRule
import br.com.dalderia.domain.exception.DefaultException
import com.fasterxml.jackson.databind.node.ObjectNode
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Cashback, coupons and the digital account through the repositories Koin builds. */
@RunWith(RobolectricTestRunner::class)
class MoneyDataTest {

    @get:Rule
    val rule = AppRule()

    private val koin get() = GlobalContext.get().koin
    private val backend get() = AppRule.backend

    /** The seeded driver as it was, put back after each test (balances, account session and statement change here), and the requests forgotten. */
    private val seeded = backend.driverByCpf("52998224725")!!.deepCopy()

    @After
    fun restore() {
        // removeAll then setAll refills the node in place, so the backend keeps the same object
        // and its fields return to the seeded values.
        backend.driverByCpf("52998224725")!!.removeAll().setAll<ObjectNode>(seeded)
        backend.requests.clear()
    }

    private suspend fun signIn() = koin.get<UserRepository>().changePassword("52998224725", "trato123")

    /**
     * A call that succeeds gives null, and the cast then throws, so a missing failure fails the
     * test.
     */
    private suspend fun error(call: suspend () -> Unit) = runCatching { call() }.exceptionOrNull() as DefaultException

    @Test
    fun cashbackBalancesAndCoupons(): Unit = runBlocking {
        signIn()
        val cashback = koin.get<CashBackDataSource>()
        // balances is the live node, so each later read sees the values the backend has changed
        // since.
        val balances = backend.driverByCpf("52998224725")!!.with("cashbackBalances")
        // The total balance is the sum of every station's entry. 0.001 absorbs floating-point
        // rounding.
        assertEquals(balances.sumOf { it.asDouble() }, cashback.getBalance().balance, 0.001)
        // Station id 2 reads the entry keyed by the string "2".
        assertEquals(balances["2"].asDouble(), cashback.getBalanceById(2).balance, 0.001)
        val station = cashback.getGasStations().results.first { it.id == 2 }
        assertEquals("Posto Caminhoneiro" to balances["2"].asDouble(), station.gasStationName to station.balanceByTruckDriver)
        val history = cashback.getCashBackHistory(1, 0, 1)
        assertEquals(1, history.results.size)
        // One result on the page while pageCount is at least 2 shows the history holds more
        // entries than the page.
        assertTrue(history.pageCount >= 2)
        assertEquals(ErrorCode.GAS_STATION_NOT_FOUND, error { cashback.getBalanceById(99) }.resolveErrorType())

        // A coupon is taken from the station's balance; it can be checked by its code.
        val coupons = koin.get<CouponDataSource>()
        val before = balances["2"].asDouble()
        val coupon = coupons.applyCoupon("2", 1.0)
        // The coupon amount comes off that station's entry exactly: a balance of 5.0 would become
        // 4.0.
        assertEquals(before - 1.0, balances["2"].asDouble(), 0.001)
        // Expiration is in epoch milliseconds and must lie after the current time.
        assertTrue(coupons.validateCoupon(coupon.code).expiration > System.currentTimeMillis())
        // An amount far above any balance fails with the server's code string, not a mapped
        // ErrorCode.
        assertEquals("cashback.balance.insufficient", error { coupons.applyCoupon("2", 1_000_000.0) }.code)

        // An NFC-e read at a station adds its cashback to that station's balance, once.
        val key = "51240612345678000190650010000099991000099990"
        (backend.state["invoices"] as ObjectNode).putObject(key).put("value", 200.0)
        val nfce = koin.get<NfceDataSource>()
        val beforeNfce = balances["2"].asDouble()
        // The invoice stored with value 200.0 gives 3.0 of cashback, 1.5 percent of it. The
        // invoice is found by the key in the URL.
        assertEquals(3.0, nfce.getNfce("https://nfce.example/qrcode?p=$key|2|1|1|AB12", 2).value, 0.001)
        // The 3.0 is added to station 2's entry, the station passed as the second argument.
        assertEquals(beforeNfce + 3.0, balances["2"].asDouble(), 0.001)
        // The same URL a second time fails as already used. The balance is not asserted again.
        assertEquals(ErrorCode.NFC_ALREADY_BEEN_USED, error { nfce.getNfce("https://nfce.example/qrcode?p=$key|2|1|1|AB12", 2) }.resolveErrorType())

    }

    @Test
    fun digitalAccountOpensWithItsPassword(): Unit = runBlocking {
        signIn()
        val account = koin.get<DigitalAccountDataSource>()
        // A wrong password fails with its own ErrorCode before the seeded password, 135791, is
        // confirmed.
        assertEquals(ErrorCode.DIGITAL_ACCOUNT_INVALID_PASSWORD_CODE, error { account.confirmToken("0000") }.resolveErrorType())
        account.confirmToken("135791")
        val stored = backend.driverByCpf("52998224725")!!["digitalAccount"]
        val balance = account.getAccountBalance().balance
        // The balance returned equals the balance in the backend's stored digitalAccount node.
        assertEquals(stored["balance"].asDouble(), balance, 0.001)
        assertEquals("123456-7", account.getDigitalAccount().accountNumber)

        // Paying a gas station hands back the token to show there and enters the statement.
        assertEquals(6, account.getInterestLabel(10.0).length)
        assertEquals(balance - 10.0, account.getAccountBalance().balance, 0.001)
        assertEquals(-10.0, account.getStatements().results.first().entryValue, 0.001)
    }
}
