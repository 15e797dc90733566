package app.migrations

/**
 * The DAOs' common insert: stores an entity and returns its row id.
 */
interface TimestampExtractor<ENTITY> {

    fun insert(entity: ENTITY): Long
}
