/*
 * Bundles a Logger, the app config data source and UserUseCases, with no methods.
 */
package app.usecase

import logging.Logger
import app.repository.AppConfigDataSource

class SplashUseCase(
        val log: Logger,
        val appConfigRepository: AppConfigDataSource,
        val loggedUserUseCase: UserUseCases
)
