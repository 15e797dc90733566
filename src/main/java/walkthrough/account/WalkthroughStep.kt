/*
 * Lists the walkthrough pages in display order, each with title, description and icon resources.
 * The ordinal doubles as the pager index, and the name travels as a fragment argument.
 */
package walkthrough.account

import br.com.dalderia.R

enum class WalkthroughStep(
    val titleRes: Int,
    val descriptionRes: Int,
    val iconRes: Int
) {
    STEP_1(
        R.string.walkthrough_account_step_1_title,
        R.string.walkthrough_account_step_1_description,
        R.drawable.ic_support_fuel_info
    ),
    STEP_2(
        R.string.walkthrough_account_step_2_title,
        R.string.walkthrough_account_step_2_description,
        R.drawable.ic_support_doc
    ),
    STEP_3(
        R.string.walkthrough_account_step_3_title,
        R.string.walkthrough_account_step_3_description,
        R.drawable.ic_support_money
    )
}
