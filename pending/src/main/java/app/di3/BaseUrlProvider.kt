package app.di3

/**
 * Returns "base_url" unchanged. The cast throws if the property is absent or not a String.
 */
val BaseUrlProvider: (vm.a_2, tm.a_2) -> String = { scope, _ ->
    scope.c("base_url") as String
}
