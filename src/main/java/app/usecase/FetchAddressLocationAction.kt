/*
 * Looks up an address location through the repository, using the query fixed at construction.
 */
package app.usecase

class FetchAddressLocationAction(
    private val addressLocationUseCases: AddressLocationUseCases,
    private val query: String
) {

    suspend fun execute() = addressLocationUseCases.addressLocationRepository.findAddressLocation(query)
}
