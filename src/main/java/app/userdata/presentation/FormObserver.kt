/*
 * Forwards each emitted FormPresentation to the activity binding, which sets the footer state from
 * the whole form snapshot.
 */
package app.userdata.presentation

import br.com.dalderia.presentation.menu.user.data.UserDataActivity

class FormObserver(private val activity: UserDataActivity) : (FormPresentation) -> Unit {

    override fun invoke(formPresentation: FormPresentation) {
        activity.binding.setFooterState(formPresentation)
    }
}
