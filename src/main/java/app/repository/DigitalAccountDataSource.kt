/*
 * Covers the digital account lifecycle through suspend calls: status, password registration and
 * token confirmation, account data, balance, statements, interest, password change and closing.
 */
package app.repository

import br.com.dalderia.domain.model.Balance
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.digitalaccount.DigitalAccount
import br.com.dalderia.domain.model.digitalaccount.DigitalAccountInterest
import br.com.dalderia.domain.model.digitalaccount.DigitalAccountStatusType
import br.com.dalderia.domain.model.digitalaccount.Statement
import br.com.dalderia.domain.model.digitalaccount.UserInTheList

interface DigitalAccountDataSource {
    suspend fun getAccountStatus(): DigitalAccountStatusType
    suspend fun getUserInTheList(): UserInTheList
    /**
     * Takes the password and its confirmation as separate arguments.
     */
    suspend fun registerPassword(password: String, confirmPassword: String)
    /**
     * Has no result value; the caller gets nothing back on success.
     */
    suspend fun confirmToken(token: String)
    suspend fun getDigitalAccount(): DigitalAccount
    suspend fun getAccountBalance(): Balance
    suspend fun closeAccount()
    suspend fun changePassword(currentPassword: String, newPassword: String)
    /**
     * Statements arrive as one Paging result, with no page arguments.
     */
    suspend fun getStatements(): Paging<Statement>
    suspend fun updateInterest(interest: DigitalAccountInterest)
    /**
     * Turns a numeric value into a display label on a suspend path.
     */
    suspend fun getInterestLabel(value: Double): String
}
