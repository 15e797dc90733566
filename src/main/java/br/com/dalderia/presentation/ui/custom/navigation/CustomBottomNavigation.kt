/*
 * Builds a five-slot horizontal bottom navigation bar and keeps one regular tab visually selected.
 * The init block turns each entry of getItems into a child view, and each child's index and view
 * id equal its tab's ordinal. NORMAL items get a badge-capable view with a fixed height, and the
 * CENTER item gets a plain item view. selectIndex marks the chosen child and reports its tab to
 * the listener registered with setClickListener. It then clears the selection of the other NORMAL
 * tabs.
 */
package br.com.dalderia.presentation.ui.custom.navigation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import ui.bottomnav.BadgeBottomNavItemView
import ui.bottomnav.BadgeBottomNavItemViewClickAction
import ui.bottomnav.BottomNavItemView
import ui.bottomnav.BottomNavItemViewClickAction
import ui.bottomnav.BottomNavTab
import br.com.dalderia.R
import app.ui.util.getDimension2

class CustomBottomNavigation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class ItemType {
        NORMAL, CENTER
    }

    class TabItem(
        val tab: BottomNavTab,
        val type: ItemType,
        val title: String,
        @DrawableRes val iconRes: Int
    )

    /**
     * Each call builds a new list and resolves the strings again. The list order defines the child
     * indices, so it must match the BottomNavTab ordinals. For example, TAB_3 is third and becomes
     * the center item at index 2.
     */
    fun getItems() = arrayListOf(
        TabItem(BottomNavTab.TAB_1, ItemType.NORMAL, context.getString(R.string.menu_home), R.drawable.ic_menu_home),
        TabItem(BottomNavTab.TAB_2, ItemType.NORMAL, context.getString(R.string.menu_travel), R.drawable.ic_menu_travel),
        TabItem(BottomNavTab.TAB_3, ItemType.CENTER, context.getString(R.string.menu_services), R.drawable.ic_menu_action_trato),
        TabItem(BottomNavTab.TAB_4, ItemType.NORMAL, context.getString(R.string.menu_benefit), R.drawable.ic_menu_benefits),
        TabItem(BottomNavTab.TAB_5, ItemType.NORMAL, context.getString(R.string.menu_more), R.drawable.ic_menu_more),
    )

    private var clickListener: ((BottomNavTab) -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        // Each child has weight 1, so the five children split the width equally.
        weightSum = 5f

        getItems().forEach { item ->
            if (item.type == ItemType.NORMAL) {
                addView(createBadgeItem(item))
            } else {
                // The center item keeps WRAP_CONTENT height instead of the fixed nav height, and
                // the bar's bottom gravity aligns it with the other tabs.
                addView(BottomNavItemView(context).apply {
                    id = item.tab.ordinal
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    elevation = this@CustomBottomNavigation.elevation
                    setItems(item)
                    clickListener = BottomNavItemViewClickAction(this@CustomBottomNavigation, this)
                    setBottomNavigationTextViewDefaultParams(textView)
                })
            }
        }
    }

    private fun setBottomNavigationTextViewDefaultParams(textView: TextView) {
        textView.run {
            // The dimension is applied as raw pixels (COMPLEX_UNIT_PX), so no further sp scaling
            // happens.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this@CustomBottomNavigation.context.getDimension2(R.dimen.default_bottom_navigation_text)
            )
            maxLines = 1
            isSingleLine = true
        }
    }

    private fun createBadgeItem(item: TabItem) = BadgeBottomNavItemView(context).apply {
        id = item.tab.ordinal
        layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.getDimension2(R.dimen.bottom_nav_height).toInt(),
                1f
            )
        elevation = this@CustomBottomNavigation.elevation
        setItems(item)
        clickListener = BadgeBottomNavItemViewClickAction(this@CustomBottomNavigation, this)
        setBottomNavigationTextViewDefaultParams(textView)
    }

    fun selectIndex(index: Int) {
        // index must be a valid child index from 0 to 4; any other value makes getChildAt return
        // null.
        val view = getChildAt(index)
        // When the child is already selected, the listener is not called again and only the reset
        // below runs. The listener receives the tab whose ordinal equals index, so index 1 reports
        // TAB_2.
        if (!view.isSelected) {
            if (view is BadgeBottomNavItemView) {
                view.setSelectedItem(true)
            }

            clickListener?.invoke(BottomNavTab.values()[index])
        }

        getItems().run {
            // Selecting the center item (index 2) leaves the regular tabs as they are. Selecting
            // index 3 unselects children 0, 1 and 4.
            if (this[index].type == ItemType.NORMAL) {
                filter { it.tab.ordinal != index && it.type == ItemType.NORMAL }
                    .forEach { tabItem ->
                        val viewResetSelection = getChildAt(tabItem.tab.ordinal) as BadgeBottomNavItemView
                        viewResetSelection.setSelectedItem(false)
                    }
            }
        }
    }

    fun setClickListener(clickListener: (BottomNavTab) -> Unit) {
        this.clickListener = clickListener
    }

    fun setSelection(tab: BottomNavTab) {
        // This relies on the tab ordinal being equal to the child index.
        selectIndex(tab.ordinal)
    }
}
