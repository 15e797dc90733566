/*
 * Retrofit declarations for driver accounts, passwords, app version, truck composition types,
 * freights and postal-code lookup. Calls mix three styles: suspend functions for coroutine
 * callers, Rx Single or Completable for reactive callers, and a plain Call for token refresh.
 */
package app.data.network

import br.com.dalderia.data.remote.dto.AppUpdateTypeDto
import br.com.dalderia.data.remote.dto.LoginDto
import br.com.dalderia.data.remote.dto.PagingDto
import br.com.dalderia.data.remote.dto.PasswordTokenSmsDto
import br.com.dalderia.data.remote.dto.PreRegisterDto
import br.com.dalderia.data.remote.dto.RefreshTokenDto
import br.com.dalderia.data.remote.dto.RegisterDto
import br.com.dalderia.data.remote.dto.ResetPasswordDto
import br.com.dalderia.data.remote.dto.SemiTrailerModelDto
import br.com.dalderia.data.remote.dto.ValidateTokenSmsDto
import br.com.dalderia.data.remote.dto.address.FetchAdressLocationDto
import br.com.dalderia.data.remote.dto.freight.contract.FreightAggregatorDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TruckApi {

    /**
     * With no return type, success shows only as the call returning; a non-2xx response throws
     * instead.
     */
    @POST("integra-rodo-entidades/v1/security/authenticate")
    suspend fun login(@Body request: LoginDto.Request)

    @GET("integra-rodo-entidades/v1/truck-drivers/imports/{cpf}")
    fun getPreRegisterByCpf(@Path(value = "cpf") cpf: String): Single<PreRegisterDto.Response>

    @POST("integra-rodo-entidades/v1/truck-drivers")
    suspend fun registerTruckDriver(@Body request: RegisterDto.Request)

    @POST("integra-rodo-entidades/v1/truck-drivers/initial-register")
    suspend fun preRegister(@Body request: PreRegisterDto.Request): PreRegisterDto.Response

    @POST("integra-rodo-entidades/v1/password/forgot")
    fun requestPasswordToken(
        @Body whatsAppPasswordDto: PasswordTokenSmsDto.Request
    ): Single<PasswordTokenSmsDto.Response>


    /**
     * Completable carries no body, so validation succeeds or fails only by HTTP status.
     */
    @POST("integra-rodo-entidades/v1/tokens/validate")
    fun validateToken(@Body request: ValidateTokenSmsDto.Request): Completable

    @POST("integra-rodo-entidades/v1/password/reset")
    suspend fun resetPassword(@Body request: ResetPasswordDto.Request)

    /**
     * Returns an unexecuted Call, so the caller chooses whether to run it synchronously or enqueue
     * it.
     */
    @POST("integra-rodo-entidades/v1/security/refresh-token")
    fun refreshToken(@Body refreshTokenRequest: RefreshTokenDto.Request): Call<Unit>

    @GET("integra-rodo-entidades/v1/version")
    fun getAppVersion(): Single<AppUpdateTypeDto>

    /**
     * Results arrive wrapped in PagingDto rather than as a bare list.
     */
    @GET("integra-rodo-entidades/v1/truck-composition-type")
    fun getGarreTroTypes(): Single<PagingDto<SemiTrailerModelDto.Response>>

    /**
     * Filters are passed as a query map built by the caller.
     */
    @GET("freight-aggregator/v1/truck-driver/freights")
    fun getFreights(@QueryMap params: Map<String, String?>): Single<PagingDto<FreightAggregatorDto.Response>>

    @GET("freight-aggregator/v1/freights/{freightId}")
    suspend fun getFreight(@Path("freightId") freightId: String): FreightAggregatorDto.Response

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the other endpoints here.
     */
    @GET("/postal-code/v1/{cep}")
    suspend fun fetchAddressByCep(@Path("cep") unmaskedCep: String): FetchAdressLocationDto.Response
}
