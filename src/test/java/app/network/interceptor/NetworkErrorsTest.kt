/*
 * Checks that request failures reach the caller of a data source taken from Koin as the app's
 * error. Each test points the same postal-code lookup at a different base URL through the base_url
 * property. Each case asserts both the resolved ErrorCode and the exception's message against the
 * app's string resource.
 */
package app.network.interceptor

import app.repository.AddressLocationDataSource
import br.com.dalderia.AppRule
import br.com.dalderia.R
import com.sun.net.httpserver.HttpServer
import br.com.dalderia.domain.exception.DefaultException
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/** A request that never reaches a server, or an error answer that isn't the app's {code, message}, comes back to the caller as the app's error, with the screens' message. */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorsTest {

    @get:Rule
    val rule = AppRule()

    private fun failure(baseUrl: String): DefaultException = runBlocking {
        val koin = GlobalContext.get().koin
        // Set before the data source is taken from Koin, so the lookup below goes to baseUrl.
        koin.setProperty("base_url", baseUrl)
        // A successful lookup gives null here, and the non-null cast then throws, so only a
        // DefaultException lets a test go on.
        runCatching { koin.get<AddressLocationDataSource>().findAddressLocation("87010000") }.exceptionOrNull() as DefaultException
    }

    @Test
    fun unknownHostIsNoConnection() {
        // The .invalid domain never resolves, so the request fails before any connection and maps
        // to NO_CONNECTION.
        val error = failure("http://trato.invalid/")
        assertEquals(ErrorCode.NO_CONNECTION, error.resolveErrorType())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_no_connection_error_message), error.message)
    }

    @Test
    fun refusedConnectionGivesTheDefaultMessage() {
        // Nothing normally listens on port 1, so the connection is refused. That maps to UNKNOW,
        // not NO_CONNECTION.
        val error = failure("http://localhost:1/")
        assertEquals(ErrorCode.UNKNOW, error.resolveErrorType())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_error_message), error.message)
    }

    @Test
    fun errorPageWithoutTheAppsBodyGivesTheDefaultMessage() {
        // Port 0 lets the system pick a free port. Every path answers 502 with an HTML body, not
        // the app's error JSON.
        val gateway = HttpServer.create(InetSocketAddress(0), 0).apply {
            createContext("/") { exchange -> "<h1>Bad Gateway</h1>".toByteArray().let { exchange.sendResponseHeaders(502, it.size.toLong()); exchange.responseBody.use { body -> body.write(it) } } }
            start()
        }
        try {
            val error = failure("http://localhost:${gateway.address.port}/")
            assertEquals(ErrorCode.UNKNOW, error.resolveErrorType())
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_error_message), error.message)
        } finally {
            // stop(0) closes without waiting, in finally, so the server goes away even when an
            // assertion fails.
            gateway.stop(0)
        }
    }
}
