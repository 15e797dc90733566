/*
 * Orders FpsRange values by minimum, then by maximum on ties: (15,30) precedes (15,60), which
 * precedes (24,24).
 */
package mk.comparison

import io.fotoapparat.parameter.FpsRange

object FpsRangeComparator : Comparator<FpsRange> {
    override fun compare(fpsRange1: FpsRange, fpsRange2: FpsRange) =
        fpsRange1.min.compareTo(fpsRange2.min).let {
            if (it == 0) fpsRange1.max.compareTo(fpsRange2.max) else it
        }
}
