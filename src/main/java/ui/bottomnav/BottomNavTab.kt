/*
 * Five bottom tabs; getTag gives each one's fragment tag, e.g. "BottomNavTag:TAB_1".
 */
package ui.bottomnav

enum class BottomNavTab {
    TAB_1, TAB_2, TAB_3, TAB_4, TAB_5;

    fun getTag() = "BottomNavTag:$this"
}
