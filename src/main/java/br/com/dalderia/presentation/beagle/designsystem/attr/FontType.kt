/*
 * Maps each font weight choice to a font resource id under R.font.
 */
package br.com.dalderia.presentation.beagle.designsystem.attr

import br.com.dalderia.R

enum class FontType(val fontResource: Int) {
    REGULAR(R.font.regular),
    LIGHT(R.font.light),
    SEMI_BOLD(R.font.semi_bold),
    BOLD(R.font.bold)
}
