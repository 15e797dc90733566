/*
 * Enumerates the three kinds a provider can be.
 */
package di

enum class ProviderKind {
    Single,
    Factory,
    Scoped
}
