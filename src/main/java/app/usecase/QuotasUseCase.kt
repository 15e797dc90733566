/*
 * Wraps a single quota data source as a public property, adding no behaviour.
 */
package app.usecase

import app.repository.QuotaDataSource

class QuotasUseCase(
    val quotasRepository: QuotaDataSource
) {
}
