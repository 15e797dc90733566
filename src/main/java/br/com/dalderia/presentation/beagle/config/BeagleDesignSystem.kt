/*
 * Maps style and image ids from Beagle screens to Android resource ids. Button, image and text ids
 * are looked up by enum constant name, and an id that matches no constant falls back to a fixed
 * default. Input, tab and toolbar styles ignore the id and always return one app theme style.
 */
package br.com.dalderia.presentation.beagle.config

import app.beagle2.ThemeStyles
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.Icon
import br.com.dalderia.presentation.beagle.designsystem.style.ButtonStyle
import br.com.dalderia.presentation.beagle.designsystem.style.TextStyle

class BeagleDesignSystem : ThemeStyles() {
    override fun buttonStyle(id: String): Int {
        // valueOf throws IllegalArgumentException for an unknown name, and the catch turns that
        // into DEFAULT.
        return try {
            ButtonStyle.valueOf(id)
        } catch (e: Exception) {
            ButtonStyle.DEFAULT
        }.id
    }

    override fun image(id: String): Int? {
        return try {
            // An unknown image id yields the SMALL_ADD icon, so this never returns null even
            // though the type allows it.
            Icon.valueOf(id)
        } catch (e: Exception) {
            Icon.SMALL_ADD
        }.id
    }

    override fun inputTextStyle(id: String): Int {
        return R.style.AppTheme_TextInput
    }

    override fun tabViewStyle(id: String): Int {
        return R.style.AppTheme_TabLayout
    }

    override fun textStyle(id: String): Int {
        return try {
            TextStyle.valueOf(id)
        } catch (e: Exception) {
            TextStyle.BODY2
        }.id
    }

    override fun toolbarStyle(id: String): Int {
        return R.style.AppTheme_Toolbar
    }
}
