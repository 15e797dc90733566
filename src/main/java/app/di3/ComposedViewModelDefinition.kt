package app.di3

import app.camera.capture.CameraViewModel
import app.camera.PhotoCamera
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * PhotoCamera is built directly, so each CameraViewModel gets its own instance.
 */
internal object ComposedViewModelDefinition : Function2<Scope, DefinitionParameters, CameraViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    CameraViewModel(
      PhotoCamera(),
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
