/*
 * Suspending callable that returns just the results of the repository's statements.
 */
package app.usecase

class FetchResultsLambda(
    val dependencies : DigitalAccountDependencies
) {

    suspend operator fun invoke() =
        dependencies.digitalAccountRepository.getStatements().results
}
