/*
 * Names the two stores that each StorageRepository call chooses between.
 */
package app.storage

enum class StorageType {
    DATABASE, MEMORY
}
