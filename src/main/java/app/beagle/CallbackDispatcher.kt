package app.beagle

// PENDING import app.base.PlacesDataSource
// PENDING import app.repository2.FreightRepositoryImpl
// PENDING import app.repository2.GeoTagRepositoryImpl
// PENDING import app.repository2.MultiCallback
// PENDING import app.usecase.AppConfigUseCase
// PENDING import app.usecase.AppConfigUseCase4
// PENDING import app.usecase.SendTorbeRaUseCase
// PENDING import alerts.QuizPresenter
// PENDING import truck.add.TruckAddViewModel
// PENDING import br.com.dalderia.data.remote.dto.geo.GeoTagResponseDto
// PENDING import br.com.dalderia.data.remote.dto.geo.toGeoTagEntities
import br.com.dalderia.domain.beagle.RxBeagleHttpClient
// PENDING import br.com.dalderia.domain.model.AccessType
// PENDING import br.com.dalderia.domain.model.AppUpdateResult
// PENDING import br.com.dalderia.domain.model.AppUpdateStatus
import br.com.dalderia.domain.model.PreferencesKey
// PENDING import com.google.firebase.encoders.EncodingException
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// One class serving several callbacks; [kind] selects which one runs on [target].
class CallbackDispatcher(val target: Any, val kind: Int) :
    Function<Any?, Any?>,
    Action,
    Consumer<Any?> {

    /**
     * Kinds 0, 2, 3 and 5 each run their own branch, and every other kind fails. A target whose type doesn't match its kind fails with a
     * ClassCastException.
     */
    override fun apply(p0: Any): Any =
        when (kind) {
            0 -> (target as BeagleHttpClient2).let { `this` ->
                val error = p0 as Throwable
                if (error is RxBeagleHttpClient.Exception) {
                    // A status of 401 or 500 and above, or no status at all, makes this false, so
                    // the error is replaced by a generic one. Any other status, such as 404, keeps
                    // the original exception.
                    val handlerTest: Boolean = !(
                            (error.response.statusCode?.let {
                                it == 401 || it >= 500
                            }) ?: true
                            )

                    if (handlerTest) Single.error<RxBeagleHttpClient.Response>(error) else
                        `this`.errorResponse("", `this`.defaultErrorMessage)
                } else {
                    // Only unknown-host and connect failures get the "no.connection.found" code.
                    // Every other throwable gets an empty code and the default message.
                    when (p0) {
                        is java.net.UnknownHostException,
                        is java.net.ConnectException,
                        -> `this`.errorResponse(
                            "no.connection.found",
                            `this`.defaultNoConnectionMessage
                        )

                        else -> `this`.errorResponse("", `this`.defaultErrorMessage)
                    }
                }
            }

            // PENDING // The converted entities are inserted and also returned, so the chain continues with
            // PENDING // them.
            // PENDING 2 -> (target as GeoTagRepositoryImpl).let { geoTagRepositoryImpl ->
                // PENDING toGeoTagEntities(p0 as List<GeoTagResponseDto>).also {
                    // PENDING geoTagRepositoryImpl.geoTagDao.insert((it))
                // PENDING }
            // PENDING }

            // PENDING // Only an available update is stored. Any other result is passed on unchanged.
            // PENDING 3 -> (target as AppConfigUseCase).let { `this` ->
                // PENDING val u = p0 as AppUpdateResult
                // PENDING if (u.status == AppUpdateStatus.UPDATE_AVAILABLE) {
                    // PENDING al.k_2(
                        // PENDING `this`.appConfigRepository.storeUpdateResult(u),
                        // PENDING MultiCallback(`this`, 5)
                    // PENDING ).o(hl.a_2.c)
                // PENDING } else {
                    // PENDING al.j_2(u)
                // PENDING }
            // PENDING }

            // PENDING 5 -> (target as AppConfigUseCase4).let { `this` ->
                // PENDING val series = p0 as Long
                // PENDING // Order matters here. A logged session wins over regular access, and first access
                // PENDING // applies only when neither holds. The incoming value does not affect the result.
                // PENDING when {
                    // PENDING `this`.loggedUserUseCase.userSession.isLogged() -> AccessType.LOGGED_ACCESS
                    // PENDING `this`.appConfigRepository.hasRegularAccess() -> AccessType.REGULAR_ACCESS
                    // PENDING else -> AccessType.FIRST_ACCESS
                // PENDING }
            // PENDING }

            // The HTTP POST branch copied from the datatransport library waits in pending/
            // (CallbackDispatcherLibraryInternals.kt): no served library has the classes it uses.
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }

    /**
     * Kinds 6, 7 and 8 update state on their targets. Any other kind treats the target as a
     * function and passes the value to it.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            // PENDING 6 -> (target as QuizPresenter).let { `this` ->
                // PENDING `this`.quiz = null
            // PENDING }


            // PENDING 7 -> (target as TruckAddViewModel).let { `this` ->
                // PENDING `this`.showLoading.set(true)
            // PENDING }

            // PENDING 8 -> (target as PlacesDataSource).let {
                // PENDING it.stateListener?.setInitialLoading(true)
            // PENDING }
            else -> {
                (target as (p0: Any?) -> Unit)(p0)
            }
        }
    }

    override fun run() {
        when (kind) {
            // PENDING // This removes saved form drafts whose keys are the preference name followed by the
            // PENDING // user id, for example TRUCK_TRACTOR_FORM + 42 gives "TRUCK_TRACTOR_FORM42". Nothing
            // PENDING // happens when there is no current user.
            // PENDING 1 -> (target as FreightRepositoryImpl).let { `this` ->
                // PENDING `this`.userRepository.getCurrentUser()?.also { currentUser ->
                    // PENDING listOf(
                        // PENDING PreferencesKey.TRUCK_TRACTOR_FORM.name + currentUser.id,
                        // PENDING PreferencesKey.USER_DATA_FORM.name + currentUser.id
                    // PENDING ).forEach { key ->
                        // PENDING `this`.preferences.remove(key)
                    // PENDING }
                // PENDING }
            // PENDING }

            // PENDING else -> {
                // PENDING (target as SendTorbeRaUseCase).let { `this` ->
                    // PENDING `this`.log.warn("GeoTagUseCase", "TorbeRa synchronized")
                // PENDING }

            // PENDING }

        }
    }

}
