package app.pool

// The members of the first commit's PoolCursor that are library internals merged into it (an
// object pool and dependency providers): no app code calls them. PoolCursor keeps the caret
// string iterator that Mask reads.

import core.ContextProvider
import core.LocationContextAdapter
import core.PlateValidatorUseCase
import core.TrailerPlateAdapter
import core.TrailerPlateControl
import core.TrailerPlateCoordinator
import provider.LazyProviders
import provider.ServiceProvider

/**
 * Works as a fixed-size object pool, as an iterator over a caret string or as a provider,
 * depending on the constructor used.
 */
class PoolCursorLibraryInternals : AlarmQueuePositionUseCase, ServiceProvider {
    /**
     * Depending on the constructor, this holds the pool array, a CaretString, plain text or a
     * provider. caretPos is then the pooled count, the read index or the variant selector for
     * get().
     */
    val caretString: Any?
    var caretPos: Int

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        caretString = arrayOfNulls<Any>(maxPoolSize)
        caretPos = 0
    }

    constructor(caretPos: Int, text: String) {
        this.caretPos = caretPos
        caretString = text
    }

    // The array parameters only tell the provider variants apart; they select what get() builds.
    constructor(provider: ServiceProvider) {
        caretPos = 0
        caretString = provider
    }

    constructor(provider: ServiceProvider, marker: ByteArray?) {
        caretPos = 1
        caretString = provider
    }

    constructor(provider: ServiceProvider, marker: CharArray?) {
        caretPos = 2
        caretString = provider
    }

    constructor(provider: ServiceProvider, marker: ShortArray?) {
        caretPos = 3
        caretString = provider
    }

    override fun release(instance: Any): Boolean {
        @Suppress("UNCHECKED_CAST")
        val pool = caretString as Array<Any?>
        // Only slots below caretPos hold pooled instances. The identity check rejects releasing
        // the same object twice.
        for (i in 0 until caretPos) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        // When the pool is full, the instance is not stored and false is returned.
        if (caretPos < pool.size) {
            pool[caretPos] = instance
            caretPos++
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        if (caretPos > 0) {
            @Suppress("UNCHECKED_CAST")
            val pool = caretString as Array<Any?>
            val lastIndex = caretPos - 1
            val instance = pool[lastIndex]
            // Clearing the slot means the pool no longer references an instance it has handed out.
            pool[lastIndex] = null
            caretPos--
            return instance
        }
        return null
    }

    override fun get(): Any {
        // caretPos is 0 to 3, set by the provider constructors. Any other value also takes the
        // else branch.
        return when (caretPos) {
            0 -> {
                TrailerPlateAdapter(((caretString as ServiceProvider).get() as TrailerPlateControl))
            }

            1 -> {
                val useCase =
                    LazyProviders.lazy(caretString as ServiceProvider)
                PlateValidatorUseCase(useCase)
            }

            2 -> {
                // This branch casts to ContextProvider, so a provider passed with a CharArray must
                // also be one.
                LocationContextAdapter((caretString as ContextProvider).get())
            }

            else -> {
                TrailerPlateCoordinator(((caretString as ServiceProvider).get() as TrailerPlateControl))
            }
        }
    }
}
