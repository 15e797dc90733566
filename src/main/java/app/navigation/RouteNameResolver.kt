package app.navigation

import android.net.Uri

import java.util.Locale

class RouteNameResolver(
    val nativeRouteControl: NativeRouteControl
) {
  /**
   * Must be assigned before getRouteName runs, or lateinit access throws.
   */
  lateinit var navHost: Uri

  // Upper-cased last path segment of the nav host, or "" when there is none
  fun  getRouteName(): String = (navHost.lastPathSegment ?: "")
          .uppercase(Locale.ROOT)
}
