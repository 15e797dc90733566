/*
 * Holds the app config data source together with an integer version.
 */
package app.usecase

import app.repository.AppConfigDataSource

class AppConfigUseCase(
    val appConfigRepository: AppConfigDataSource,
    val version: Int
) {
}
