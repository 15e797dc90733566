package app.beagle2

/**
 * Open lookup from a string id to a style resource id; each method returns null unless a subclass
 * overrides it.
 */
open class ThemeStyles {
    open fun textStyle(id: String): Int? = null
    open fun buttonStyle(id: String): Int? = null
    open fun inputTextStyle(id: String): Int? = null
    open fun containerStyle(id: String): Int? = null
    open fun tabViewStyle(id: String): Int? = null
    open fun toolbarStyle(id: String): Int? = null
    open fun image(id: String): Int? = null
}
