/*
 * Wraps the JourneyDataSource as syroVexRepository in a single dependency holder.
 */
package app.usecase

import app.repository.JourneyDataSource

class SyroVexDependencies(
    val syroVexRepository: JourneyDataSource
)
