/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls for a signed-in truck driver
 * across several backend route prefixes, such as integra-rodo-entidades, benefits, truck-driver,
 * freight-match, digital-account and trato-terminal-queue. No path starts with a slash, so
 * Retrofit resolves each one against the base URL of the instance that creates this interface and
 * keeps that URL's own path segments. Two call styles are mixed: suspend functions send the
 * request when awaited and either return the decoded body or throw. Functions returning RxJava
 * Single, Maybe or Completable build a deferred call that is sent only when subscribed.
 */
package app.data.network

import br.com.dalderia.data.remote.dto.ApplicationRatingDto
import br.com.dalderia.data.remote.dto.BenefitDto
import br.com.dalderia.data.remote.dto.ChangePasswordDto
import br.com.dalderia.data.remote.dto.NotificationDetailsDto
import br.com.dalderia.data.remote.dto.OcrDriverDto
import br.com.dalderia.data.remote.dto.OcrTruckDto
import br.com.dalderia.data.remote.dto.PagingDto
import br.com.dalderia.data.remote.dto.QueuePositionDto
import br.com.dalderia.data.remote.dto.QuizDto
import br.com.dalderia.data.remote.dto.QuotaResultDto
import br.com.dalderia.data.remote.dto.QuotasParamDto
import br.com.dalderia.data.remote.dto.SuggestionDto
import br.com.dalderia.data.remote.dto.TerminalDto
import br.com.dalderia.data.remote.dto.TerminalVehiclesDto
import br.com.dalderia.data.remote.dto.TraderDto
import br.com.dalderia.data.remote.dto.TraderGroupDto
import br.com.dalderia.data.remote.dto.TravelDto
import br.com.dalderia.data.remote.dto.TruckDto
import br.com.dalderia.data.remote.dto.UserDto
import br.com.dalderia.data.remote.dto.ValidateLicensesDateDto
import br.com.dalderia.data.remote.dto.cashback.BalanceDto
import br.com.dalderia.data.remote.dto.cashback.CashBackHistoryDto
import br.com.dalderia.data.remote.dto.cashback.GasStationsDto
import br.com.dalderia.data.remote.dto.cashback.NfceDto
import br.com.dalderia.data.remote.dto.cashback.RedeemValueDto
import br.com.dalderia.data.remote.dto.cashback.ValidateCouponDto
import br.com.dalderia.data.remote.dto.digitalaccount.DigitalAccountBalanceDto
import br.com.dalderia.data.remote.dto.digitalaccount.DigitalAccountDto
import br.com.dalderia.data.remote.dto.digitalaccount.DigitalAccountInterestDto
import br.com.dalderia.data.remote.dto.digitalaccount.DigitalAccountLoginDto
import br.com.dalderia.data.remote.dto.digitalaccount.DigitalAccountPasswordDto
import br.com.dalderia.data.remote.dto.digitalaccount.DigitalAccountPayingGasStationDto
import br.com.dalderia.data.remote.dto.digitalaccount.DigitalAccountStatusDto
import br.com.dalderia.data.remote.dto.digitalaccount.StatementDto
import br.com.dalderia.data.remote.dto.digitalaccount.TermsAcceptanceDto
import br.com.dalderia.data.remote.dto.digitalaccount.UserInTheListDto
import br.com.dalderia.data.remote.dto.faq.FaqQuestionDto
import br.com.dalderia.data.remote.dto.faq.FaqSubjectDto
import br.com.dalderia.data.remote.dto.freight.contract.ConfirmFreightMatchDto
import br.com.dalderia.data.remote.dto.freight.contract.FreightAvailableDateDto
import br.com.dalderia.data.remote.dto.freight.contract.SyriRioRegisterDto
import br.com.dalderia.data.remote.dto.freight.contract.NewFreightDto
import br.com.dalderia.data.remote.dto.freight.contract.PaymentNumberDto
import br.com.dalderia.data.remote.dto.freight.contract.GarreTroDto
import br.com.dalderia.data.remote.dto.freight.contract.WarehouseDto
import br.com.dalderia.data.remote.dto.geo.GeoPointDto
import br.com.dalderia.data.remote.dto.geo.GeoTagDto
import br.com.dalderia.data.remote.dto.journey.JourneyAetPermissionDto
import br.com.dalderia.data.remote.dto.journey.JourneyDelayDto
import br.com.dalderia.data.remote.dto.journey.SyroVexDto
import br.com.dalderia.data.remote.dto.location.CityDto
import br.com.dalderia.data.remote.dto.location.StateDto
import br.com.dalderia.data.remote.dto.mechanical.review.MechanicalReviewIntentDto
import br.com.dalderia.data.remote.dto.mechanical.review.MechanicalReviewRatingDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.MultipartBody

interface TruckDriverApi {

    /**
     * Like each suspend call here, this returns the decoded body for a 2xx status and throws
     * HttpException for any other status, so callers need their own try/catch.
     */
    @GET("integra-rodo-entidades/v1/signed/truck-driver")
    suspend fun getUser(): UserDto.Response

    @PUT("integra-rodo-entidades/v1/signed/truck-driver/images/{type}")
    @Multipart
    suspend fun uploadImage(
        @Path("type") imageType: String,
        @Part file: MultipartBody.Part
    ): String

    /**
     * Returns Unit, so a successful response body is ignored, while a non-2xx status still throws
     * HttpException.
     */
    @DELETE("integra-rodo-entidades/v1/signed/truck-driver/images/{type}")
    suspend fun deleteImage(@Path("type") imageType: String)

    /**
     * The Single emits one decoded list or an error. As with each Rx method here, nothing is sent
     * until subscription, and subscribing twice sends two requests.
     */
    @GET("integra-rodo-entidades/v1/signed/truck-driver/trucks")
    fun getTrucks(): Single<List<TruckDto.Response>>

    @POST("integra-rodo-entidades/v1/signed/truck-driver/trucks")
    fun createTruck(@Body request: TruckDto.Request): Single<TruckDto.Response>

    /**
     * Completable signals only completion or error and discards any body. The id is
     * percent-encoded into the path, so an id containing "/" is sent as %2F rather than adding a
     * segment.
     */
    @DELETE("integra-rodo-entidades/v1/signed/truck-driver/trucks/{id}")
    fun deleteTruck(@Path("id") id: String): Completable

    /**
     * This and the next three composition endpoints name the dto package's GarreTroDto in
     * full. The imported GarreTroDto is the freight contract one used by
     * getFreightComposition. Shortening these to the simple name would bind them to the freight
     * type instead.
     */
    @GET("integra-rodo-entidades/v1/signed/truck-driver/compositions")
    fun getTruckCompositions(): Single<List<br.com.dalderia.data.remote.dto.GarreTroDto.Response>>

    /**
     * The id goes in the path, and the body is the same CreateRequest type that createGarreTro
     * posts, so changing that request type changes both create and update.
     */
    @PUT("integra-rodo-entidades/v1/signed/truck-driver/compositions/{id}")
    fun updateGarreTro(
        @Path("id") id: String,
        @Body request: br.com.dalderia.data.remote.dto.GarreTroDto.CreateRequest
    ): Single<br.com.dalderia.data.remote.dto.GarreTroDto.Response>

    /**
     * Posts to the collection path with no id and emits whatever Response the server returns.
     */
    @POST("integra-rodo-entidades/v1/signed/truck-driver/compositions")
    fun createGarreTro(@Body request: br.com.dalderia.data.remote.dto.GarreTroDto.CreateRequest): Single<br.com.dalderia.data.remote.dto.GarreTroDto.Response>

    @DELETE("integra-rodo-entidades/v1/signed/truck-driver/compositions/{id}")
    fun deleteGarreTro(@Path("id") id: String): Completable

    @GET("benefits/v1/cashbacks/balance")
    suspend fun getCashbackBalance(): BalanceDto.Response

    /**
     * Adds the gas station id as one more path segment and decodes into the same
     * BalanceDto.Response type as getCashbackBalance.
     */
    @GET("benefits/v1/cashbacks/balance/{gasStationId}")
    suspend fun getGasStationBalance(@Path("gasStationId") id: String): BalanceDto.Response

    /**
     * The list of tag strings becomes the request body, serialized by the instance's converter.
     * deleteTags sends the same shape to the same path.
     */
    @PUT("integra-rodo-entidades/v1/signed/truck-driver/tags")
    fun addTags(@Body request: List<String>): Completable

    @HTTP(method = "DELETE", path = "integra-rodo-entidades/v1/signed/truck-driver/tags", hasBody = true)
    fun deleteTags(@Body request: List<String>): Completable

    /**
     * Takes no paging parameters, unlike getCashbackHistory, so every call sends the identical
     * request.
     */
    @GET("benefits/v1/gas-stations")
    suspend fun getGasStations(): PagingDto<GasStationsDto.Response>

    /**
     * The code is percent-encoded into the path, so code "AB 12" produces a path ending in
     * check/AB%2012.
     */
    @GET("benefits/v1/cashbacks/coupon/check/{couponCode}")
    suspend fun checkCoupon(@Path("couponCode") code: String): ValidateCouponDto.Response

    @POST("benefits/v1/cashbacks/coupon/redeem")
    suspend fun redeemCoupon(@Body request: RedeemValueDto.Request): RedeemValueDto.Response

    @POST("benefits/v1/cashbacks/nfce/validate")
    suspend fun validateNfce(@Body nfceDto: NfceDto.Request): NfceDto.Response

    @GET("benefits/v1/cashbacks/transaction-history/{gasStationId}")
    suspend fun getCashbackHistory(@Path("gasStationId") id: String, @QueryMap params: Map<String, String>): PagingDto<CashBackHistoryDto.Response>

    @GET("truck-driver/v1/freight/freight-payment")
    fun getPaymentNumber(): Single<PaymentNumberDto.Response>

    /**
     * Completable, so the caller learns whether the number is valid only through completion versus
     * error, with HttpException on a non-2xx status.
     */
    @POST("truck-driver/v1/freight-payment/valid")
    fun validatePaymentNumber(@Body request: PaymentNumberDto.Request): Completable

    @PUT("integra-rodo-entidades/v1/signed/truck-driver")
    suspend fun updateUser(@Body request: UserDto.Request)

    /**
     * The phone number is a bare String body, so whether it goes on the wire quoted depends on the
     * converter the Retrofit instance uses.
     */
    @PUT("integra-rodo-entidades/v1/signed/truck-driver/phone-number")
    suspend fun updatePhoneNumber(@Body request: String)

    @POST("truck-driver/v1/freight/valid/cnh")
    fun validateDriverLicense(@Body request: ValidateLicensesDateDto.Request): Completable

    /**
     * Maybe models zero or one review. A non-2xx status still arrives as an error, not as an empty
     * result.
     */
    @GET("integra-rodo-entidades/v1/signed/truck-driver/reviews/current")
    fun getCurrentReview(): Maybe<ApplicationRatingDto.Response>

    @PUT("integra-rodo-entidades/v1/signed/truck-driver/reviews/{id}")
    fun updateApplicationRating(@Path("id") id: String, @Body request: ApplicationRatingDto.Request): Completable

    /**
     * ufCode becomes a query parameter, so "AB" gives integra-rodo-entidades/v1/cities?uf=AB.
     */
    @GET("integra-rodo-entidades/v1/cities")
    suspend fun getCities(@Query("uf") ufCode: String): List<CityDto.Response>

    @GET("integra-rodo-entidades/v1/terminals")
    fun getTerminals(): Single<PagingDto<TerminalDto.Response>>

    @GET("integra-rodo-entidades/v1/root-traders-quotas")
    fun getRootTraderQuotas(@QueryMap params: Map<String, String>): Single<PagingDto<TraderGroupDto.Response>>

    @GET("integra-rodo-entidades/v1/root-traders-quotas/{rootTrader}/traders-quotas")
    fun getTraderQuotas(
        @Path("rootTrader") traderGroupId: String,
        @QueryMap params: Map<String, String>
    ): Single<PagingDto<TraderDto.Response>>

    @GET("integra-rodo-entidades/v1/root-traders-quotas/parameter")
    fun getQuotasParameters(): Single<QuotasParamDto.Response>

    /**
     * Both ids fill the path in template order, then the map entries follow as query parameters.
     * For example, g1 and t2 give root-traders-quotas/g1/traders-quotas/t2?...
     */
    @GET("integra-rodo-entidades/v1/root-traders-quotas/{rootTrader}/traders-quotas/{traderId}")
    fun getTraderQuota(
        @Path("rootTrader") traderGroupId: String,
        @Path("traderId") traderId: String,
        @QueryMap params: Map<String, String>
    ): Maybe<QuotaResultDto.Response>

    @GET("integra-rodo-entidades/v1/signed/truck-driver/quiz/current")
    fun getCurrentQuiz(): Maybe<QuizDto.Response>

    @POST("integra-rodo-entidades/v1/signed/truck-driver/quiz/{id}")
    fun submitQuiz(@Path("id") id: String, @Body request: QuizDto.Request): Completable

    /**
     * This review update lives under the benefits prefix, unlike updateApplicationRating under
     * integra-rodo-entidades, and likewise reports only completion or error.
     */
    @PUT("benefits/v1/mechanical-workshops/reviews/{id}")
    fun updateMechanicalReview(
        @Path("id") id: String,
        @Body reviewRatingDto: MechanicalReviewRatingDto.Request
    ): Completable

    @GET("benefits/v1/mechanical-workshops/reviews/pending-first")
    fun getPendingMechanicalReview(): Maybe<MechanicalReviewIntentDto.Response>

    /**
     * Posts the intent body and returns nothing to read back. getPendingMechanicalReview is the
     * separate call that may later return an intent.
     */
    @POST("benefits/v1/mechanical-workshops/reviews/intent")
    fun createMechanicalReviewIntent(@Body reviewIntentDto: MechanicalReviewIntentDto.Request): Completable

    @GET("integra-rodo-entidades/v1/benefits/{id}")
    fun getBenefit(@Path("id") id: String): Maybe<BenefitDto.Response>

    /**
     * This is the freight contract GarreTroDto from the import, not the one used by the
     * composition endpoints above.
     */
    @GET("truck-driver/v1/freight/composition")
    fun getFreightComposition(): Single<GarreTroDto.Response>

    @GET("truck-driver/v1/freight/license-types")
    fun getLicenseTypes(): Single<List<String>>

    @POST("truck-driver/v1/freight")
    fun registerSyriRio(@Body syriRioRegisterDto: SyriRioRegisterDto.Request): Completable

    /**
     * category fills the path and photos is the JSON-converted body. Both OCR calls are suspend
     * and return a parsed result or throw.
     */
    @POST("truck-driver/v1/freight/ocr/{category}")
    suspend fun scanDriverDocument(@Path("category") category: String, @Body photos: OcrDriverDto.Request): OcrDriverDto.Response

    /**
     * The plate is percent-encoded into the path after crlv/, and total is sent as the body.
     */
    @POST("truck-driver/v1/freight/ocr/crlv/{plate}")
    suspend fun scanTruckDocument(@Path("plate") plate: String, @Body total: OcrTruckDto.Request): OcrTruckDto.Response

    /**
     * Both term endpoints decode the response body as a String rather than a DTO. Both ids are
     * path segments.
     */
    @GET("freight-match/v1/term/offer/{offerId}/split/{demandSplitId}")
    suspend fun getSplitTerm(@Path("offerId") offerId: String, @Path("demandSplitId") demandSplitId: String): String

    @GET("freight-match/v1/term/travel/{travelId}")
    suspend fun getTravelTerm(@Path("travelId") travelId: String): String

    /**
     * Takes no body and returns Unit, so only the status matters: success returns and a non-2xx
     * status throws.
     */
    @POST("freight-match/v1/truck-driver/analysis")
    suspend fun requestDriverAnalysis()

    /**
     * Reads back as SyriRioRegisterDto.Response from the freight-match prefix, while
     * registerSyriRio posts the matching Request type under truck-driver/v1/freight.
     */
    @GET("freight-match/v1/truck-driver/status")
    fun getFreightDriverStatus(): Single<SyriRioRegisterDto.Response>

    @GET("integra-rodo-entidades/v1/faq/subjects")
    fun getFaqSubjects(): Single<PagingDto<FaqSubjectDto.Response>>

    /**
     * Filter entries go in the map as query parameters. getOtherFaqQuestions, by contrast, takes
     * none and decodes a single FaqQuestionDto.Response.
     */
    @GET("integra-rodo-entidades/v1/faq/questions")
    fun getFaqQuestions(@QueryMap params: Map<String, String>): Single<PagingDto<FaqQuestionDto.Response>>

    @GET("integra-rodo-entidades/v1/faq/questions/others")
    fun getOtherFaqQuestions(): Single<FaqQuestionDto.Response>

    @GET("integra-rodo-entidades/v1/faq/questions/{id}")
    fun getFaqQuestion(@Path("id") questionId: String): Single<FaqQuestionDto.Response>

    @PUT("integra-rodo-entidades/v1/password/change")
    fun changePassword(@Body request: ChangePasswordDto.Request): Completable

    @POST("integra-rodo-entidades/v1/signed/truck-driver/suggestions")
    fun sendSuggestion(@Body request: SuggestionDto.Request): Completable

    @GET("integra-rodo-entidades/v1/messages/{id}")
    fun getNotificationDetails(@Path("id") id: String): Maybe<NotificationDetailsDto.Response>

    /**
     * The token is sent in the path, not the body, and percent-encoded, so a token such as a/b
     * reaches the server as a%2Fb.
     */
    @PUT("integra-rodo-entidades/v1/signed/truck-driver/notification-tokens/{token}")
    suspend fun updateNotificationToken(@Path("token") token: String)

    @GET("freight-match/v1/pagbem/location")
    suspend fun getWarehouseLocation(): WarehouseDto.Response

    /**
     * Uses the v3 geopositions route. The whole batch of points goes in one list body, and a
     * failed send surfaces only as a Completable error, with no retry here.
     */
    @POST("integra-rodo-entidades/v3/signed/truck-driver/geopositions")
    fun sendGeoPositions(@Body request: List<GeoPointDto.Request>): Completable

    @GET("freight-match/v1/offers/{id}")
    suspend fun getFreightOffer(@Path("id") id: String): NewFreightDto.Response

    /**
     * Carries the offer choice in the body, whereas getFreightOffer and getFreightArrivalDays put
     * the offer id in the path.
     */
    @POST("freight-match/v1/offers/checkout")
    fun confirmFreightOffer(@Body request: ConfirmFreightMatchDto.Request): Completable

    @GET("freight-match/v1/offers/{id}/arrival-days")
    fun getFreightArrivalDays(@Path("id") id: String): Single<List<FreightAvailableDateDto.Response>>

    /**
     * Neither schedule status call takes a parameter, so the path alone selects the status change.
     */
    @PUT("integra-rodo-entidades/v1/signed/truck-driver/schedules/status/cancel")
    fun cancelSchedule(): Completable

    @PUT("integra-rodo-entidades/v1/signed/truck-driver/schedules/status/waiting-invoice")
    fun setWaitingInvoiceStatus(): Completable

    /**
     * Sends a body and emits the decoded response on the v2 route, while getCurrentTravel and
     * requestMinimumEta on the next lines use v1 routes.
     */
    @PUT("integra-rodo-entidades/v2/signed/truck-driver/schedules/current/journey-start")
    fun startJourney(@Body request: SyroVexDto.Request): Single<SyroVexDto.Response>

    @GET("integra-rodo-entidades/v1/signed/truck-drivers/travels/current")
    fun getCurrentTravel(): Single<TravelDto.Response>

    @POST("integra-rodo-entidades/v1/signed/truck-driver/schedules/current/minimum-eta")
    fun requestMinimumEta(@Body request: JourneyAetPermissionDto.Request): Single<JourneyAetPermissionDto.Response>

    @GET("integra-rodo-entidades/v2/schedules/journey-starts")
    fun getJourneyDelays(): Single<JourneyDelayDto.Response>

    /**
     * Returns the list of GeoTagDto.Response decoded from the tags geoposition route.
     */
    @GET("integra-rodo-entidades/v1/tags/geoposition")
    fun getTorbeRa(): Single<List<GeoTagDto.Response>>


    /**
     * Unlike getCities, which decodes a list, this decodes one StateDto.Response object.
     */
    @GET("integra-rodo-entidades/v1/states")
    suspend fun getStates(): StateDto.Response


    /**
     * Login, password change, password recovery and terms acceptance all return Unit, so each one
     * either returns normally or throws HttpException.
     */
    @POST("digital-account/v1/account/login")
    suspend fun loginDigitalAccount(@Body request: DigitalAccountLoginDto.Request)

    /**
     * Password change and recovery send the same DigitalAccountPasswordDto.Request type to
     * different paths, so a field added for one is sent by both.
     */
    @POST("digital-account/v1/account/password")
    suspend fun changeDigitalAccountPassword(@Body request: DigitalAccountPasswordDto.Request)

    @POST("digital-account/v1/account/password/recover")
    suspend fun recoverDigitalAccountPassword(@Body request: DigitalAccountPasswordDto.Request)

    @POST("digital-account/v1/account/acceptance-term")
    suspend fun acceptDigitalAccountTerms(@Body request: TermsAcceptanceDto.Request)

    @GET("digital-account/v1/account/status")
    suspend fun getDigitalAccountStatus(): DigitalAccountStatusDto.Response


    @GET("digital-account/v1/account/balance")
    suspend fun getAccountBalance(): DigitalAccountBalanceDto.Response

    /**
     * Statement filters come in as query map entries, and the result is a PagingDto of
     * StatementDto.Response, in the same style as getCashbackHistory.
     */
    @GET("digital-account/v1/account/statement")
    suspend fun getAccountStatement(@QueryMap params: Map<String, String>): PagingDto<StatementDto.Response>

    @GET("digital-account/v1/account")
    suspend fun getDigitalAccount(): DigitalAccountDto.Response

    @GET("digital-account/v1/interest/queue")
    suspend fun getDigitalAccountQueue(): UserInTheListDto.Response

    @POST("digital-account/v1/interest")
    suspend fun sendDigitalAccountInterest(@Body digitalAccountInterestDto: DigitalAccountInterestDto.Request)


    /**
     * Posts the payment body and returns the decoded payment response, or throws HttpException
     * when the status is not 2xx.
     */
    @POST("digital-account/v1/account/payment")
    suspend fun payGasStation(@Body request: DigitalAccountPayingGasStationDto.Request): DigitalAccountPayingGasStationDto.Response


    /**
     * Retrofit converts the Int with toString, so id 7 requests terminals/7/trucks-counts/current.
     */
    @GET("trato-metrics/v1/terminals/{id}/trucks-counts/current")
    fun getTerminalTruckCounts(@Path("id") id: Int): Single<TerminalVehiclesDto.Response>


    /**
     * The v1 and v2 queue position routes decode the same QueuePositionDto.Response. v1 returns a
     * Maybe, while v2 suspends and throws on failure.
     */
    @GET("trato-terminal-queue/v1/signed/truck-driver/queue/position")
    fun getQueuePosition(): Maybe<QueuePositionDto.Response>

    @GET("trato-terminal-queue/v2/signed/truck-driver/queue/position")
    suspend fun getQueuePositionV2(): QueuePositionDto.Response


    /**
     * Check-in and check-out take no body and return Unit. Success returns and any non-2xx status
     * throws HttpException.
     */
    @POST("trato-terminal-queue/v1/signed/truck-driver/queue/check-in")
    suspend fun checkInQueue()

    @POST("trato-terminal-queue/v1/signed/truck-driver/queue/check-out")
    suspend fun checkOutQueue()
}
