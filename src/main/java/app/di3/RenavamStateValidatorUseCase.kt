/*
 * Builds a CryptoMigration from a UserProfileStore and SecurePreferences, both resolved by type
 * and passed positionally. Because of that, swapping their order changes which argument each
 * constructor parameter receives.
 */
package app.di3

import cryptography.UserProfileStore
import app.security.CryptoMigration
import app.security.SecurePreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RenavamStateValidatorUseCase: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return CryptoMigration(
            scope.get(UserProfileStore::class, null, null),
            scope.get(SecurePreferences::class, null, null)
        )
    }
}
