/*
 * Holds an item's id, drawable icon, title, description, and selected and enabled flags.
 */
package br.com.dalderia.domain.model

import androidx.annotation.DrawableRes

/**
 * Every field has a default, so the no-argument form has a null id, icon 0, empty texts, and is
 * unselected and disabled.
 */
data class SelectTerminalTrader(
    val id:String? = null,
    @DrawableRes val icon: Int = 0,
    val title: String = "",
    val description: String = "",
    val selected: Boolean = false,
    val enabled: Boolean = false,
)
