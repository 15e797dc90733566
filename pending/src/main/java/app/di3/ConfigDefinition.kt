package app.di3

import app.repository.AppConfigDataSource
import app.usecase.AppConfigUseCase
import kotlin.jvm.functions.Function2

/**
 * Supplies AppConfigUseCase backed by the AppConfigDataSource resolved from the scope.
 */
object ConfigDefinition : Function2<vm.a_2, tm.a_2, Any> {

    override fun invoke(scope: vm.a_2, parameters: tm.a_2): Any =
        AppConfigUseCase(
                appConfigRepo = scope.b(AppConfigDataSource::class, null, null)
        )

}
