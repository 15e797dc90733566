/*
 * Groups Koin bean definitions under an optional qualifier. Equality and hashing use only the
 * qualifier and ignore the definitions.
 */
package di.scope

import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.Qualifier

class ScopeDefinition {
    var qualifier: Qualifier? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var definitions: HashSet<BeanDefinition<*>>

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ScopeDefinition -> false
            qualifier == other.qualifier -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        // A null qualifier hashes to 0, matching equals.
        return qualifier?.hashCode() ?: 0
    }

    override fun toString(): String =
        "ScopeDefinition(qualifier=$qualifier)"
}
