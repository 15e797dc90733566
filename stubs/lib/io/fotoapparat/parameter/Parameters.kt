// Stand-in for the Fotoapparat camera library (io.fotoapparat), written from the app's callers.
package io.fotoapparat.parameter

enum class Flash { Off, On, Torch }

enum class FocusMode { ContinuousFocusPicture, Auto, Fixed, Infinity }

enum class AntiBandingMode { Auto, HZ50, HZ60, None }

enum class ScaleType { CenterCrop }

data class FpsRange(val min: Int, val max: Int)

data class Resolution(val width: Int, val height: Int)
