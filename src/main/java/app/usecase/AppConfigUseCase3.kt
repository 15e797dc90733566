/*
 * Holds an app config data source in an internal class with no logic.
 */
package app.usecase

import app.repository.AppConfigDataSource

internal class AppConfigUseCase3(
    val appConfigRepository: AppConfigDataSource
) {
}
