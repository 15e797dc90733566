/*
 * Defines the four walkthrough pages, each pairing a title string, a description string and an
 * icon drawable. Ordinal order is page order: the view model indexes values() by pager position
 * and wraps from STEP_4 back to STEP_1.
 */
package app.walkthrough

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.dalderia.R

enum class WalkthroughStep(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,

    @DrawableRes val iconRes: Int
) {
    /**
     * Ordinal 0, the view model's starting step.
     */
    STEP_1(
        R.string.walkthrough_step_1_title,
        R.string.walkthrough_step_1_description,
        R.drawable.ic_walkthrough_step1
    ),
    STEP_2(
        R.string.walkthrough_step_2_title,
        R.string.walkthrough_step_2_description,
        R.drawable.ic_walkthrough_step2
    ),
    STEP_3(
        R.string.walkthrough_step_3_title,
        R.string.walkthrough_step_3_description,
        R.drawable.ic_walkthrough_step3
    ),
    STEP_4(
        R.string.walkthrough_step_4_title,
        R.string.walkthrough_step_4_description,
        R.drawable.ic_walkthrough_step4
    )
}
