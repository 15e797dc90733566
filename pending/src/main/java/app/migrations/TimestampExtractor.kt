package app.migrations

/**
 * Lets generic code read a Long timestamp from any entity type.
 */
interface TimestampExtractor<ENTITY> {

    fun getTimestamp(entity: ENTITY): Long
}
