/*
 * Holds a TruckRepository as a public property and adds no behavior.
 */
package app.usecase

import app.repository.TruckRepository

class TruckRepositoryWrapper(val truckRepository: TruckRepository)
