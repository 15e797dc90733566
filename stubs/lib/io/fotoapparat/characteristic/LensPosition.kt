// Stand-in for the Fotoapparat camera library (io.fotoapparat), written from the app's callers.
package io.fotoapparat.characteristic

enum class LensPosition { Back, Front, External }
