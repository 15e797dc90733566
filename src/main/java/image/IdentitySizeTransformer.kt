/*
 * Size transformer that returns the given Resolution unchanged, so photos keep their decoded size.
 */
package image

import io.fotoapparat.parameter.Resolution

object IdentitySizeTransformer :
    (Resolution) -> Resolution {

    override fun invoke(size: Resolution) = size
}
