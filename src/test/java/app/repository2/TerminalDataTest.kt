/*
 * Checks that the terminal-queue and quota repositories built by Koin return what the test backend
 * serves to a signed-in driver. Each test signs in first with changePassword, then reads through
 * Rx sources with blockingGet. backend.requests records every call that reaches the server, so
 * clearing it shows whether a later read was answered locally. Failures go through error, which
 * unwraps the DefaultException the subscriber sees.
 */
package app.repository2

import app.repository.QuotaDataSource
import app.repository.TerminalQueueRepository
import app.repository.UserRepository
import br.com.dalderia.AppRule
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.quota.QuotaResult
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Terminals, the driver's place in the queue and the traders' quotas through the repositories Koin builds. */
@RunWith(RobolectricTestRunner::class)
class TerminalDataTest {

    @get:Rule
    val rule = AppRule()

    /**
     * This is read on each access because AppRule stops Koin after every test and the next app
     * starts it again.
     */
    private val koin get() = GlobalContext.get().koin
    private val backend get() = AppRule.backend

    /**
     * The call must fail. A DefaultException is taken as thrown, and anything else must carry one
     * as its cause. A call that succeeds ends in a NullPointerException from the !!.
     */
    private suspend fun error(call: suspend () -> Unit) =
        runCatching { call() }.exceptionOrNull().let { it as? DefaultException ?: it!!.cause as DefaultException }

    @Test
    fun terminalsAndQueuePosition(): Unit = runBlocking {
        koin.get<UserRepository>().changePassword("52998224725", "trato123")
        val terminals = koin.get<TerminalQueueRepository>()
        assertEquals(listOf("TRO", "TSA"), terminals.getTerminals().blockingGet().map { it.code })
        // The list is cleared so that the next getTerminals can be shown to answer from the list
        // it kept, with no request.
        backend.requests.clear()
        assertEquals(2, terminals.getTerminals().blockingGet().size)
        assertTrue("kept for the session", backend.requests.isEmpty())
        assertEquals("42", terminals.getTerminalVehicles(1).blockingGet().terminal)

        // Checking in puts the driver behind the two trucks at the terminal; checking out takes him off.
        terminals.refreshQueue()
        assertEquals(3, terminals.getQueuePosition().position)
        assertEquals(3, terminals.observeQueuePosition().blockingGet()!!.position)
        terminals.leaveQueue()
        // Once the driver is off the queue, the direct lookup fails, and the observed position
        // completes empty instead of emitting.
        assertEquals("queue.position.not.found", error { terminals.getQueuePosition() }.code)
        assertTrue(terminals.observeQueuePosition().isEmpty.blockingGet())
    }

    @Test
    fun quotasOfATerminalsTraders(): Unit = runBlocking {
        koin.get<UserRepository>().changePassword("52998224725", "trato123")
        val quotas = koin.get<QuotaDataSource>()
        assertEquals(listOf("Agro Grãos"), quotas.getTraderGroups("1").blockingGet().map { it.name })
        assertEquals(listOf("t1" to true), quotas.getTraders("1", "g1").blockingGet().map { it.id to it.hasQuotas })
        val results = quotas.getQuotaResults("1", "g1", "t1").blockingGet()
        assertEquals(QuotaResult.Product("p1", "Soja"), results.first())
        assertEquals("10/06", (results[1] as QuotaResult.Quota).dayQuota())
        assertEquals("7", quotas.getQuotasParam().blockingGet().searchInterval)
        // Trader t2 gives no quotas here, so the read fails and resolveErrorType maps the error to
        // QUOTA_NOT_FOUND.
        assertEquals(ErrorCode.QUOTA_NOT_FOUND, error { quotas.getQuotaResults("1", "g1", "t2").blockingGet() }.resolveErrorType())
    }
}
