/*
 * Maps each button look to an Android style resource id, which ButtonWidget uses to theme its
 * buttons.
 */
package br.com.dalderia.presentation.beagle.designsystem.style

import br.com.dalderia.R

enum class ButtonStyle(val id: Int) {
    DEFAULT(R.style.AppTheme_Button),
    ROUNDED(R.style.AppTheme_RoundedButton),
    ROUNDED_VERY_LIGHT_GREY(R.style.AppTheme_RoundedButton_VeryLightGrey),
    ROUNDED_OUTLINE(R.style.AppTheme_RoundedButton_Outline)
}
