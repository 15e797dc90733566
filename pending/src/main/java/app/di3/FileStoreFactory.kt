package app.di3

import dg.i_2
import di.scope.a_2

/**
 * Builds an lj.a_2, the type that PhotoStoreFactory looks up by class.
 */
internal val FileStoreFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    lj.a_2(
        i_2.f(scope)
    )
}
