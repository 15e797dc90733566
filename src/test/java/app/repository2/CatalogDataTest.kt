/*
 * Reads the server's catalogs through the repositories Koin builds, against the in-memory backend
 * that AppRule serves. Each test first makes the same changePassword call with the seeded driver's
 * credentials. Rx sources are read with blockingGet, so a failure is thrown and the error helper
 * unwraps it to DefaultException. The travel test counts TravelNotFoundEvent on the EventBus and
 * puts the removed travel back on the backend in finally.
 */
package app.repository2

import app.repository.AddressLocationDataSource
import app.repository.BenefitDataSource
import app.repository.FaqDataSource
import app.repository.LocationDataSource
import app.repository.OptionsSource
import app.repository.SessionRepository
import app.repository.TravelStorage
import app.repository.UserRepository
import br.com.dalderia.AppRule
import br.com.dalderia.domain.exception.DefaultException
import errors.ErrorCode
import event.TravelNotFoundEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the app reads from the server's catalogs (FAQ, places, addresses, benefits, travel) through Koin's repositories. */
@RunWith(RobolectricTestRunner::class)
class CatalogDataTest {

    @get:Rule
    val rule = AppRule()

    /**
     * A getter, so each use reads the Koin context the rule has started rather than one captured
     * when the instance is built.
     */
    private val koin get() = GlobalContext.get().koin
    private val backend get() = AppRule.backend

    /** The error a call gives, as its subscriber gets it (blockingGet wraps a checked one). */
    private fun error(call: () -> Unit) = runCatching { call() }.exceptionOrNull().let { it as? DefaultException ?: it!!.cause as DefaultException }

    @Test
    fun catalogsAnswerWhatTheServerHolds(): Unit = runBlocking {
        // The same call MoneyDataTest wraps as signIn, made before any catalog read.
        koin.get<UserRepository>().changePassword("52998224725", "trato123")

        val faq = koin.get<FaqDataSource>()
        assertEquals(listOf("Cadastro", "Cashback"), faq.getFaqSubjects().blockingGet().map { it.name })
        val questions = faq.getFaqQuestions("1", 1, 1).blockingGet()
        assertEquals(listOf("Esqueci minha senha"), questions.results.map { it.label })
        assertEquals("Acesse Meus dados e toque em Telefone.", faq.getFaqAnswer("11").blockingGet().answer)
        // An unknown answer id fails with the server's own code string, read through code rather
        // than mapped to an ErrorCode.
        assertEquals("not.found", error { faq.getFaqAnswer("999").blockingGet() }.code)

        val places = koin.get<LocationDataSource>()
        assertEquals(27, places.getStates(false, true).size)
        assertTrue(places.getCities("MT").any { it.name == "Sorriso" })
        // The options list has the same 27 entries as the states list above.
        assertEquals(27, koin.get<OptionsSource>().getAvailableOptions().size)

        // The postal-code service sits at the host's root, beside the API's base path.
        val address = koin.get<AddressLocationDataSource>().findAddressLocation("87010000")!!
        // The lookup returns the city and the state initials held for that postal code.
        assertEquals("Maringá" to "PR", address.city to address.stateInitials)

        assertEquals("Desconto em pneus", koin.get<BenefitDataSource>().getBenefits("b1").blockingGet().title)

        val context = RuntimeEnvironment.getApplication()
        val packages = koin.get<SessionRepository>()
        // Under Robolectric the test's own package counts as installed and an unknown name does
        // not.
        assertTrue(packages.isPackageInstalled(context.packageName))
        assertFalse(packages.isPackageInstalled("com.example.absent"))
    }

    /**
     * Filled by onTravelNotFound only while this instance is registered on the bus. JUnit makes a
     * new instance per test, so it starts empty.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onTravelNotFound(event: TravelNotFoundEvent) {
        events += event
    }

    @Test
    fun currentTravelIsKeptUntilTheServerHasNone(): Unit = runBlocking {
        koin.get<UserRepository>().changePassword("52998224725", "trato123")
        val travels = koin.get<TravelStorage>()
        // observeTravel asks the server and getTravel reads the app's stored copy. Both give
        // tr-501 while the backend holds the travel.
        assertEquals("tr-501", travels.observeTravel().blockingGet().id)
        assertEquals("tr-501", travels.getTravel()!!.id)

        // The travel is over on the server: the app drops its copy and says so on the bus.
        val driver = backend.driverByCpf("52998224725")!!
        // remove returns the travel node, kept so the finally block can put it back for other
        // tests.
        val travel = driver.remove("travel")
        // Registered only around the failing call, so only the event that call posts is counted.
        EventBus.getDefault().register(this@CatalogDataTest)
        try {
            assertEquals(ErrorCode.TRAVEL_NOT_FOUND, error { travels.observeTravel().blockingGet() }.resolveErrorType())
        } finally {
            EventBus.getDefault().unregister(this@CatalogDataTest)
            driver.set<com.fasterxml.jackson.databind.JsonNode>("travel", travel)
        }
        // After the failure the stored copy is gone. Exactly one TravelNotFoundEvent arrived while
        // registered.
        assertNull(travels.getTravel())
        assertEquals(1, events.size)
    }
}
