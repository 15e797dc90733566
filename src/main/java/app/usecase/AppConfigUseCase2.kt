/*
 * Holds an app configuration data source and exposes no operations.
 */
package app.usecase

import app.repository.AppConfigDataSource

class AppConfigUseCase2 (
    private val appConfigRepository: AppConfigDataSource,
)
