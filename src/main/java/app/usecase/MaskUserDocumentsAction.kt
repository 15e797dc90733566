/*
 * Fetches the user and returns a copy whose cpf and license pass through replaceRangeDefault with
 * end 3 and end 5 and one shared mask string. Other fields are unchanged.
 */
package app.usecase

import app.util2.AppUtils2.replaceRangeDefault
import br.com.dalderia.domain.model.User

class MaskUserDocumentsAction(private val userUseCases: UserUseCases) {

    suspend fun execute(): User =
            userUseCases.userRepository.fetchUser()
                    .run { copy(
                            cpf = cpf.replaceRangeDefault(end = 3, character = ".***.***-**"),
                            license = license.replaceRangeDefault(end = 5, character = ".***.***-**")
                    )}
}
