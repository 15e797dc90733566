/*
 * Maps each named text size to its Android dimension resource id, read from the app's resources.
 */
package br.com.dalderia.presentation.beagle.designsystem.dimension

import br.com.dalderia.R

enum class TextSize constructor(val dimenId: Int) {
    TEXT_32(R.dimen.text_32),
    TEXT_26(R.dimen.text_26),
    TEXT_22(R.dimen.text_22),
    TEXT_18(R.dimen.text_18),
    TEXT_16(R.dimen.text_16),
    TEXT_14(R.dimen.text_14),
    TEXT_12(R.dimen.text_12)
}
