/*
 * Holds the FAQ data source for use elsewhere; it defines no methods.
 */
package app.usecase

import app.repository.FaqDataSource

class FaqUseCase(
    val faqRepository: FaqDataSource
) {
}
