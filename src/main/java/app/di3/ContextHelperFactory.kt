package app.di3

import android.content.Context
import app.repository2.PackageInstalledChecker
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
object ContextHelperFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // PackageInstalledChecker needs the Android Context, so a Context must be bound in this
        // scope.
        return PackageInstalledChecker(scope.get(Context::class, null, null))
    }
}
