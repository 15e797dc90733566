package app.usecase

/**
 * The loan simulation's use case. The simulation is computed on the device from the server-driven
 * interest rate, so the screen makes no call through it.
 */
class DraveRenUseCase
