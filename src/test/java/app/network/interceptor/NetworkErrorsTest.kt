package app.network.interceptor

import app.repository.AddressLocationDataSource
import br.com.dalderia.AppRule
import br.com.dalderia.R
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

/** A request that never reaches a server comes back to the caller as the app's error, with the screens' message. */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorsTest {

    @get:Rule
    val rule = AppRule()

    private fun failure(baseUrl: String): DefaultException = runBlocking {
        val koin = GlobalContext.get().koin
        koin.setProperty("base_url", baseUrl)
        runCatching { koin.get<AddressLocationDataSource>().findAddressLocation("87010000") }.exceptionOrNull() as DefaultException
    }

    @Test
    fun unknownHostIsNoConnection() {
        val error = failure("http://trato.invalid/")
        assertEquals(ErrorCode.NO_CONNECTION, error.resolveErrorType())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_no_connection_error_message), error.message)
    }

    @Test
    fun refusedConnectionGivesTheDefaultMessage() {
        val error = failure("http://localhost:1/")
        assertEquals(ErrorCode.UNKNOW, error.resolveErrorType())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_error_message), error.message)
    }
}
