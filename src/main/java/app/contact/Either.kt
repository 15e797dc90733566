package app.contact

/**
 * Holds exactly one outcome: Error carries L, Success carries R.
 */
sealed class Either<out L, out R> {
    /**
     * Nothing as the other type lets each case fit any Either.
     */
    data class Error<L>(val error: L) : Either<L, Nothing>()
    data class Success<R>(val success: R) : Either<Nothing, R>()

    /**
     * Executes either [success] or [error] callbacks, depending
     * on [Either] type value.
     */
    fun fold(
        error: ((L) -> Unit),
        success: ((R) -> Unit)
    ) = when (this) {
        is Error -> error(this.error)
        is Success -> success(this.success)
    }

    /**
     * Same behaviour as [fold] function, but can be
     * called in suspensible contexts.
     */
    suspend fun foldSuspend(
        ifError: (suspend (L) -> Unit),
        ifSuccess: (suspend(R) -> Unit)
    ) = when (this) {
        is Error -> ifError(this.error)
        is Success -> ifSuccess(this.success)
    }

}
