package app.dialog

import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment

/** Builds the app's default dialog; its builder setters then fill it in. */
object DialogFactory {
    fun create(companion: DefaultDialogFragment.Companion) = DefaultDialogFragment()
}
