/*
 * Wraps the freight register data source; its class body is empty.
 */
package app.usecase

import app.repository.FreightRegisterDataSource

class SyriRioCancelUseCase(
        val syriRioRepository: FreightRegisterDataSource
) {
}
