/*
 * Shows or clears a text badge on the fifth bottom navigation item. When a label is given, the
 * item binding's root view is moved into a new RelativeLayout that fills the item. Inside it, the
 * badge is aligned to the end, with a 6dp top margin and a margin_16 end margin. When the label is
 * null, only the binding's label is cleared. The private extension builds the badge's layout
 * params from the receiver's context.
 */
package app.main

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ui.util.dpToPx
import app.ui.util.getDimension
import br.com.dalderia.R
import br.com.dalderia.presentation.main.MainActivity
import ui.bottomnav.BadgeBottomNavItemView as ItemBottomNavigation

/**
 * Handles badge updates on bottom navigation.
 */
internal class BottomNavBadgeHandler(
    private val activity: MainActivity
) : (String?) -> Unit {

    override fun invoke(label: String?) {
        // position of the TAB_5 item in the bottom navigation
        val tabProfileIndex: Int = 4
        val bottomNavigation = activity.binding.bottomNavigation
        // The child at index 4 must exist and must be a BadgeBottomNavItemView, or the cast
        // throws.
        val badgeItem: ItemBottomNavigation = bottomNavigation.getChildAt(tabProfileIndex) as ItemBottomNavigation
        val bindingView = badgeItem.binding
        // If the item has no binding there is nothing to update, and the call does nothing.
        if (bindingView != null) {
            if (label != null) {
                // The enabled state copies whether the item is selected at call time. This code
                // does not refresh it when the selection changes later.
                bindingView.enabled = badgeItem.isSelected
                bindingView.label = label
                val badgeView: View = bindingView.root
                val badgeContainer = RelativeLayout(badgeItem.context).also {
                    it.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                badgeView.layoutParams = badgeContainer.getBadgeLayoutParameters()
                (badgeView.parent as? ViewGroup)?.let { oldParent ->
                    oldParent.removeAllViews()
                    if (oldParent.parent === badgeItem) badgeItem.removeView(oldParent)
                }
                // The detach step above is required because ViewGroup.addView throws
                // IllegalStateException for a view that already has a parent. Removing the old
                // container also keeps repeated calls from stacking one container per call on the
                // item.
                badgeContainer.addView(badgeView)
                badgeItem.addView(badgeContainer)
            } else {
                // Clearing the label leaves the container and badge view attached to the item.
                bindingView.label = null
            }
        }
    }

    /**
     * Only the receiver's context is read, for the dp conversions and the margin dimension. The
     * params are RelativeLayout params so the ALIGN_PARENT_END rule takes effect inside the
     * container.
     */
    private fun View.getBadgeLayoutParameters(): ViewGroup.LayoutParams {
        val layoutParams: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)

        val leftMargin: Int = context.dpToPx(0f)
        val topMargin: Int = context.dpToPx(6f)
        val rightMargin: Int = context.getDimension(R.dimen.margin_16).toInt()
        val bottomMargin: Int = context.dpToPx(0f)

        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        return layoutParams
    }
}
