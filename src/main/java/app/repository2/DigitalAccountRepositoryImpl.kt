/*
 * Serves each DigitalAccountDataSource call with one TruckDriverApi request on signedService,
 * converting response DTOs into domain models through their to… extension functions. Nothing is
 * cached or kept between calls. Exceptions from the service are not caught, so they reach the
 * caller of the suspend function unchanged.
 */
package app.repository2

import app.data.network.TruckDriverApi
import app.repository.DigitalAccountDataSource
import br.com.dalderia.data.remote.dto.digitalaccount.DigitalAccountLoginDto
import br.com.dalderia.data.remote.dto.digitalaccount.DigitalAccountPasswordDto
import br.com.dalderia.data.remote.dto.digitalaccount.DigitalAccountPayingGasStationDto
import br.com.dalderia.data.remote.dto.digitalaccount.TermsAcceptanceDto
import br.com.dalderia.data.remote.dto.digitalaccount.toDigitalAccountInterestDtoRequest
import br.com.dalderia.domain.model.Balance
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.digitalaccount.DigitalAccount
import br.com.dalderia.domain.model.digitalaccount.DigitalAccountInterest
import br.com.dalderia.domain.model.digitalaccount.DigitalAccountStatusType
import br.com.dalderia.domain.model.digitalaccount.Statement
import br.com.dalderia.domain.model.digitalaccount.UserInTheList

class DigitalAccountRepositoryImpl(private val signedService: TruckDriverApi) :
    DigitalAccountDataSource{

    override suspend fun getDigitalAccount(): DigitalAccount = signedService.getDigitalAccount().toDigitalAccount()

    override suspend fun confirmToken(token: String) {
        // The token goes in the password field of the login request, and the response is
        // discarded.
        signedService.loginDigitalAccount(DigitalAccountLoginDto.Request(password = token))
    }

    /**
     * The first value goes in activationCode and the second in newPassword; the two are not
     * compared here.
     */
    override suspend fun changePassword(password: String, confirmPassword: String) {
        signedService.recoverDigitalAccountPassword(
            DigitalAccountPasswordDto.Request(
                activationCode = password,
                newPassword = confirmPassword
            )
        )
    }

    override suspend fun closeAccount() {
        // Sends a default terms-acceptance request and returns nothing from the response.
        signedService.acceptDigitalAccountTerms(TermsAcceptanceDto.Request())
    }

    override suspend fun getStatements(): Paging<Statement> {
        // Only page 0 is requested, with size 1000, and no further pages are fetched.
        val response =
            signedService.getAccountStatement(mapOf("page" to "0", "size" to "1000"))

        // Statements keep the response order, and a null totalPages becomes a pageCount of 0.
        return Paging(
            results = response.content.map { it.toStatement() },
            pageCount = response.totalPages ?: 0
        )
    }

    override suspend fun updateInterest(interestData: DigitalAccountInterest) {
        signedService.sendDigitalAccountInterest(interestData.toDigitalAccountInterestDtoRequest())
    }

    override suspend fun getInterestLabel(amount: Double): String {
        // Wraps the amount in a gas-station payment request and returns the response token.
        val response = signedService.payGasStation(DigitalAccountPayingGasStationDto.Request(amount))
        return response.token
    }

    /**
     * Same request shape as changePassword (activationCode, then newPassword), sent to a different
     * endpoint.
     */
    override suspend fun registerPassword(password: String, confirmPassword: String) {
        signedService.changeDigitalAccountPassword(DigitalAccountPasswordDto.Request(activationCode = password, newPassword = confirmPassword))
    }

    /**
     * Like getAccountStatus and getUserInTheList, this reads one endpoint and converts its DTO
     * without further checks.
     */
    override suspend fun getAccountBalance(): Balance {
        return signedService.getAccountBalance().toDigitalAccountBalance()
    }

    override suspend fun getAccountStatus(): DigitalAccountStatusType {
        return signedService.getDigitalAccountStatus().toDigitalAccountStatusType()
    }

    override suspend fun getUserInTheList(): UserInTheList {
        return signedService.getDigitalAccountQueue().toUserInTheList()
    }
}
