/*
 * Returns a fresh IconDialogViewModel on every call as a Koin definition. Neither the scope nor
 * the parameters are used.
 */
package app.di3

import org.koin.core.scope.Scope
import ui.dialogs.IconDialogViewModel
import org.koin.core.parameter.DefinitionParameters

internal class NoDependencyViewModelDefinition private constructor() :
    Function2<Scope, DefinitionParameters, IconDialogViewModel> {
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): IconDialogViewModel = IconDialogViewModel()

  companion object {
    // This is the only instance, because the constructor is private.
    val instance: NoDependencyViewModelDefinition = NoDependencyViewModelDefinition()
  }
}
