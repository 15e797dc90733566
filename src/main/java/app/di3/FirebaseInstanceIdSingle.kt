package app.di3

import app.firebase.FirebaseTokenSource
import com.google.firebase.iid.FirebaseInstanceId
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
/**
 * FirebaseInstanceId comes from the SDK's getInstance(), not from the scope, so scope bindings
 * cannot replace it.
 */
class FirebaseInstanceIdSingle : Function2<Scope, DefinitionParameters, FirebaseTokenSource> by ({ scope, params: DefinitionParameters ->
    FirebaseTokenSource(firebaseId = FirebaseInstanceId.getInstance(), log = scope.get<Logger>())
})
