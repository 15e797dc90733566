package app.di3

import di.scope.Scope
import kotlin.jvm.functions.Function2
import ui.dialogs.IconDialogViewModel
import values.ValueArray

internal class NoDependencyViewModelDefinition private constructor() :
    Function2<Scope, ValueArray, IconDialogViewModel> {
  /**
   * IconDialogViewModel has no dependencies. The scope is untouched and each call returns a new
   * one.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): IconDialogViewModel = IconDialogViewModel()

  companion object {
    val instance: NoDependencyViewModelDefinition = NoDependencyViewModelDefinition()
  }
}
