/*
 * Re-checks login form validity on each email text change, ignoring the new text itself.
 */
package app.login.bindings

import br.com.dalderia.presentation.login.LoginActivity

class EmailChangeHandler(
    private val activity: LoginActivity
) : Function1<String,Unit> {

    override fun invoke(text : String){
        activity.viewModel.updateFormValidity()
    }
}
