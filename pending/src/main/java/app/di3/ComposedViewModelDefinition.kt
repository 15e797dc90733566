package app.di3

import app.camera.capture.CameraViewModel
import app.parcel.ParcelUtils
import di.scope.Scope
import values.a_2

/**
 * ParcelUtils is built directly, so each CameraViewModel gets its own instance.
 */
internal object ComposedViewModelDefinition : Function2<Scope, a_2, CameraViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    CameraViewModel(
      ParcelUtils(),
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
