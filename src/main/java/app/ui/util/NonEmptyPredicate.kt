/*
 * Passes every string when allowEmpty is false, and otherwise passes only non-empty ones.
 */
package app.ui.util

import io.reactivex.functions.Predicate

class NonEmptyPredicate(
    private val allowEmpty: Boolean
) : Predicate<String> {

    override fun test(t: String): Boolean {
        return !allowEmpty || t.isNotEmpty()
    }
}
