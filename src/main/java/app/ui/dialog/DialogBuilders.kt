package app.ui.dialog

import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment

/** A new default dialog, to be set up with its setters. */
fun DefaultDialogFragment.Companion.builder() = DefaultDialogFragment()

/** The same as [builder]. */
fun DefaultDialogFragment.Companion.create() = builder()
