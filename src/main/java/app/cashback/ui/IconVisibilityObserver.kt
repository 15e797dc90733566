/*
 * Shows the fragment's icon button while the shared redeem view model's isValidating is true, and
 * hides it otherwise.
 */
package app.cashback.ui

import androidx.core.view.isVisible

class IconVisibilityObserver(private val fragment: CustomerBalanceFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding.iconButton.isVisible = isVisible
    }
}
