// Stand-in for the Fotoapparat camera library (io.fotoapparat), written from the app's callers.
package io.fotoapparat.exception

class UnableToDecodeBitmapException : RuntimeException("The photo cannot be decoded.")
