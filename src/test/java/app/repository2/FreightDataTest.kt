/*
 * Reads freights through the freight data source Koin builds, after the seeded driver's
 * changePassword call. It checks the counted first page, zero-based paging with totals, and
 * lookups of a freight and an offer by id. It also checks the not-found error. Lists come as Rx
 * singles read with blockingGet, while single lookups return directly and throw DefaultException
 * on failure.
 */
package app.repository2

import app.repository.FreightAggregatorDataSource
import app.repository.UserRepository
import br.com.dalderia.AppRule
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences
import br.com.dalderia.domain.model.freight.FreightAggregatorFilter
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The freight list, a freight's details and an offer through the repository Koin builds. */
@RunWith(RobolectricTestRunner::class)
class FreightDataTest {

    @get:Rule
    val rule = AppRule()

    /**
     * A getter, so the Koin context is read after the rule has started it, not when the test
     * instance is built.
     */
    private val koin get() = GlobalContext.get().koin

    @Test
    fun freightsFilteredAndLookedUp(): Unit = runBlocking {
        koin.get<UserRepository>().changePassword("52998224725", "trato123")
        val freights = koin.get<FreightAggregatorDataSource>()

        // The first page starts with the count; freights meeting the driver's preferences come first.
        val page = freights.getFreightAggregatorResults(
            0, 10, FreightAggregatorFilter(originUf = "MT"), FreightAggregatorConciergePreferences(preferredProduct = "Outros")
        ).blockingGet()
        // The Result entry holds 2, which matches the two freights in MT that follow it and the
        // itemsCount below.
        assertEquals(FreightAggregatorResult.Result(2), page.results.first())
        assertEquals(listOf("fr-1004", "fr-1001"), page.results.drop(1).map { (it as FreightAggregatorResult.FreightAggregator).id })

        // Later pages carry no count; a page past the end is empty, with the totals still given.
        val filter = FreightAggregatorFilter(originUf = "MT")
        // Pages are zero-based, so page 1 with size 1 is the second freight, fr-1001.
        val second = freights.getFreightAggregatorResults(1, 1, filter, FreightAggregatorConciergePreferences(preferredProduct = "Outros")).blockingGet()
        assertEquals(listOf("fr-1001"), second.results.map { (it as FreightAggregatorResult.FreightAggregator).id })
        // Two matching freights at one per page make two pages.
        assertEquals(2 to 2, second.pageCount to second.itemsCount)
        val past = freights.getFreightAggregatorResults(5, 1, filter, FreightAggregatorConciergePreferences()).blockingGet()
        // Page 5 is past the last index, 1, so the list is empty while pageCount still says 2.
        assertEquals(emptyList<FreightAggregatorResult>() to 2, past.results to past.pageCount)

        // A lookup by id needs no filter, so fr-1003 is found although the pages above filtered by
        // origin.
        assertEquals("Santos - SP", freights.getFreightAggregator("fr-1003")!!.destinationCity)
        assertEquals("Soja", freights.createNewFreight("of-2002")!!.productName)
        // fr-9 is not on the backend; the call throws rather than returning null, and any other
        // exception type fails the cast.
        val error = runCatching { freights.getFreightAggregator("fr-9") }.exceptionOrNull() as DefaultException
        assertEquals(ErrorCode.FREIGHT_NOT_FOUND, error.resolveErrorType())
    }
}
