/*
 * Wraps the Android Application held by Koin in a new StatesProvider.
 */
package app.di3

import app.repository2.StatesProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
internal object RepositoryFactoryDefinition : Function2<Scope, DefinitionParameters, StatesProvider> {
  /**
   * androidApplication() fails if Koin was started without an Android context.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    StatesProvider(scope.androidApplication())
}
