package app.beagle2

/**
 * Cache settings value; memoryMaximumCapacity and size default to zero, and toString prints every
 * field.
 */
data class CacheConfig(val enabled: Boolean, val maxAge: Long, val memoryMaximumCapacity: Int = 0, val size: Int = 0) {
    override fun toString(): String =
        "Cache(enabled=$enabled, maxAge=$maxAge, memoryMaximumCapacity=$memoryMaximumCapacity, size=$size)"
}
