/*
 * Routes many unrelated callbacks through one class: the integer kind picks a branch, and the
 * target is cast to the type that branch needs, so a kind paired with the wrong target fails with
 * a ClassCastException. apply turns a value into a result: it maps HTTP failures to error
 * responses, stores geotag DTOs as entities, handles update checks, picks an access type, or
 * uploads a gzip JSON request and returns the reply. e consumes a value only for side effects, and
 * run takes no input. Each method has its own default branch, so the same kind number means
 * different things in apply, e and run.
 */
package app.beagle

import app.base.PlacesDataSource
import app.repository2.FreightRepositoryImpl
import app.repository2.GeoTagRepositoryImpl
import app.repository2.MultiCallback
import app.usecase.AppConfigUseCase
import app.usecase.SplashUseCase
import app.usecase.SendTorbeRaUseCase
import alerts.QuizPresenter
import truck.add.TruckAddViewModel
import br.com.dalderia.data.remote.dto.geo.GeoTagResponseDto
import br.com.dalderia.data.remote.dto.geo.toGeoTagEntities
import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import br.com.dalderia.domain.model.AccessType
import br.com.dalderia.domain.model.AppUpdateResult
import br.com.dalderia.domain.model.AppUpdateStatus
import br.com.dalderia.domain.model.PreferencesKey
import com.google.firebase.encoders.EncodingException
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
    rk.f_2<Any?, Any?>,
    rk.a_2,
    rk.e_2<Any?> {

    /**
     * Kinds 0, 2, 3 and 5 have their own branches; any other kind, including 1 and 6 to 8, runs
     * the upload branch and needs a uc.b_2 target.
     */
    override fun apply(p0: Any?): Any? =
        when (kind) {
            0 -> (target as OkHttpBeagleHttpClient).let { `this` ->
                val error = p0 as Throwable
                if (error is RxBeagleHttpClient.Exception) {
                    // Worked cases: status 404 gives false inside let, so handlerTest is true and
                    // the original error goes on to ok.q_2.g; status 401 or 503 gives true, and a
                    // missing status falls to the elvis true, so both make handlerTest false and
                    // the error is replaced by the default error response.
                    val handlerTest: Boolean = !(
                            (error.response.statusCode?.let {
                                it == 401 || it >= 500
                            }) ?: true
                            )

                    if (handlerTest) ok.q_2.g<RxBeagleHttpClient.Response>(error) else
                        `this`.errorResponse("", `this`.defaultErrorMessage)
                } else {
                    // Only an unknown host or a refused connection gets the no-connection code and
                    // message; any other throwable that is not an HTTP error gets the default
                    // message.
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

            // The DTO list becomes entities, which are inserted into the DAO; also returns its
            // receiver, so the result is that same entity list.
            2 -> (target as GeoTagRepositoryImpl).let { geoTagRepositoryImpl ->
                toGeoTagEntities(p0 as List<GeoTagResponseDto>).also {
                    geoTagRepositoryImpl.geoTagDao.insert((it))
                }
            }

            3 -> (target as AppConfigUseCase).let { `this` ->
                val u = p0 as AppUpdateResult
                // Only an available update is stored, with MultiCallback kind 5 attached to the
                // store call; every other status is passed to al.j_2 unchanged.
                if (u.status == AppUpdateStatus.UPDATE_AVAILABLE) {
                    al.k_2(
                        `this`.appConfigRepository.storeUpdateResult(u),
                        MultiCallback(`this`, 5)
                    ).o(hl.a_2.c)
                } else {
                    al.j_2(u)
                }
            }

            5 -> (target as SplashUseCase).let { `this` ->
                val series = p0 as Long
                // The checks run in priority order: a logged session wins even when regular access
                // is also recorded, and first access is the fallback; the incoming Long is not
                // used.
                when {
                    `this`.loggedUserUseCase.userSession.isLogged() -> AccessType.LOGGED_ACCESS
                    `this`.appConfigRepository.hasRegularAccess() -> AccessType.REGULAR_ACCESS
                    else -> AccessType.FIRST_ACCESS
                }
            }

            else -> (target as uc.b_2).let { `this` ->
                val request = p0 as uc.b_2.a_2
                c.c_2.f(
                    "CctTransportBackend",
                    "Making request to: %s",
                    request.a
                )
                // The upload posts a gzip-compressed JSON body with a 30-second connect timeout;
                // redirects are not followed so that 301, 302 and 307 can be handed back with
                // their Location URL.
                val urlConnection =
                    request.a.openConnection() as HttpURLConnection
                urlConnection.connectTimeout = 30000
                urlConnection.readTimeout = `this`.g
                urlConnection.doOutput = true
                urlConnection.instanceFollowRedirects = false
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty(
                    "User-Agent",
                    String.format(
                        "datatransport/%s android/",
                        "3.1.2"
                    )
                )
                urlConnection.setRequestProperty(
                    "Content-Encoding",
                    "gzip"
                )
                urlConnection.setRequestProperty(
                    "Content-Type",
                    "application/json"
                )
                urlConnection.setRequestProperty(
                    "Accept-Encoding",
                    "gzip"
                )
                val json = request.c
                // The API key header is sent only when the request carries one.
                if (json != null) {
                    urlConnection.setRequestProperty("X-Goog-Api-Key", json)
                }

                // Only the body write is guarded here; ConnectException and UnknownHostException
                // are subclasses of IOException, so they must stay above the IOException catch or
                // they would be reported as 400 instead of 500.
                try {
                    urlConnection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                            (`this`.a as nh.d_2).b(
                                request.b,
                                BufferedWriter(
                                    OutputStreamWriter(
                                        gZIPOutputStream
                                    )
                                )
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    c.c_2.k(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    return@let uc.b_2.b_3(500, null, 0L)
                } catch (e: UnknownHostException) {
                    c.c_2.k(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    return@let uc.b_2.b_3(500, null, 0L)
                } catch (e: EncodingException) {
                    c.c_2.k(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    return@let uc.b_2.b_3(400, null, 0L)
                } catch (e: IOException) {
                    c.c_2.k(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    return@let uc.b_2.b_3(400, null, 0L)
                }
                // The status and both response headers are logged before any branching on the
                // code.
                val responseCode = urlConnection.responseCode
                c.c_2.q(
                    "CctTransportBackend",
                    "Status Code: $responseCode"
                )
                val h1 = "CctTransportBackend"
                val h2 = "Content-Type: " + urlConnection.getHeaderField("Content-Type")
                c.c_2.q(h1, h2)
                val h3 = "CctTransportBackend"
                val h4 = "Content-Encoding: " + urlConnection.getHeaderField("Content-Encoding")
                c.c_2.q(h3, h4)
                // A redirect code returns the Location header as a URL, with 0 as the third value
                // and no body read; for example, 302 gives (302, that URL, 0).
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    return@let uc.b_2.b_3(
                        responseCode, URL(
                            urlConnection.getHeaderField("Location")
                        ), 0L
                    )
                }
                // Any other code that is not 200, such as 204 or 404, returns the code alone with
                // 0 as the third value, without reading the body.
                if (responseCode != 200) {
                    return@let uc.b_2.b_3(responseCode, null, 0L)
                }
                // The stream is gunzipped only when the server reports gzip encoding; use closes
                // both streams, and the third result value comes from the parsed body.
                urlConnection.inputStream.use { bufferedInputStream ->
                    val inputStream: InputStream =
                        if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(bufferedInputStream)
                        } else {
                            bufferedInputStream

                        }
                    inputStream.use { inputStream ->
                        return@use uc.b_2.b_3(
                            responseCode, null,
                            (vc.s_2.a(
                                BufferedReader(
                                    InputStreamReader(
                                        inputStream
                                    )
                                )
                            ) as vc.m_2).a

                        )
                    }
                }
            }
        }

    /**
     * Kinds 6 to 8 set state on their targets; every other kind treats the target itself as a
     * one-argument function and calls it with p0.
     */
    override fun e(p0: Any?) {
        when (kind) {
            6 -> (target as QuizPresenter).let { `this` ->
                `this`.quiz = null
            }


            7 -> (target as TruckAddViewModel).let { `this` ->
                `this`.showLoading.set(true)
            }

            8 -> (target as PlacesDataSource).let {
                // Nothing happens when no state listener is attached.
                it.stateListener?.setInitialLoading(true)
            }
            else -> {
                (target as (p0: Any?) -> Unit)(p0)
            }
        }
    }

    /**
     * Kind 1 clears saved forms; every other kind only logs a sync warning and needs a
     * SendTorbeRaUseCase target.
     */
    override fun run() {
        when (kind) {
            // With no current user nothing is removed; otherwise each key is the enum name
            // followed by the user id, so user 42 loses TRUCK_TRACTOR_FORM42 and USER_DATA_FORM42.
            1 -> (target as FreightRepositoryImpl).let { `this` ->
                `this`.userRepository.getCurrentUser()?.also { currentUser ->
                    listOf(
                        PreferencesKey.TRUCK_TRACTOR_FORM.name + currentUser.id,
                        PreferencesKey.USER_DATA_FORM.name + currentUser.id
                    ).forEach { key ->
                        `this`.preferences.remove(key)
                    }
                }
            }

            else -> {
                (target as SendTorbeRaUseCase).let { `this` ->
                    `this`.log.warn("GeoTagUseCase", "TorbeRa synchronized")
                }

            }

        }
    }

}
