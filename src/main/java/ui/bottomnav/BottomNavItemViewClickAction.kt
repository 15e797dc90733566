/*
 * Click callback selecting the navigation tab whose index equals this item view's id.
 */
package ui.bottomnav

import br.com.dalderia.presentation.ui.custom.navigation.CustomBottomNavigation

class BottomNavItemViewClickAction(
    private val navigation: CustomBottomNavigation,
    private val itemView: BottomNavItemView
) : () -> Unit {
    override fun invoke() {
        navigation.selectIndex(itemView.id)
    }
}
