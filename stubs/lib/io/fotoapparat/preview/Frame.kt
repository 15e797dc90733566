// Stand-in for the Fotoapparat camera library (io.fotoapparat), written from the app's callers.
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

/** A preview frame: [data] is NV21 of [size], [rotation] in degrees. */
class Frame(val size: Resolution, val data: ByteArray, val rotation: Int)
