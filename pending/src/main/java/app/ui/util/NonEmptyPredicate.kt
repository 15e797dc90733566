package app.ui.util

class NonEmptyPredicate(
    private val allowEmpty: Boolean
) : rk.g_2<String> {

    override fun a(t: String): Boolean {
        return !allowEmpty || t.isNotEmpty()
    }
}
