/*
 * Reacts to input on this listener by running the view model's zip code validation and applying
 * the result through SetZipCodeErrorAction.
 */
package app.userdata.presentation

import br.com.dalderia.presentation.menu.user.data.UserDataActivity

class LicenseInputListener(private val activity: UserDataActivity) : (String) -> Unit {
    override fun invoke(input: String) {
        val viewModel = activity.viewModel
        viewModel.applyValidation(viewModel.validateZipCode(), SetZipCodeErrorAction(viewModel))
    }
}
