package app.usecase

import app.repository.AppConfigDataSource

/**
 * Gets its data source and an Int version through the constructor and declares no members of its
 * own.
 */
class AppConfigUseCase(
    private val appConfigRepository: AppConfigDataSource,
    private val version: Int
) {
}
