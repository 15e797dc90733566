/*
 * Four constants with no fields or methods; callers pick one by name alone.
 */
package app.mask

enum class ExtractionMode {
    WHOLE_STRING,
    PREFIX,
    CAPACITY,
    EXTRACTED_VALUE_CAPACITY
}
