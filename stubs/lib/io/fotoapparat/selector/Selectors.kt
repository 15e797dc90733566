// Stand-in for the Fotoapparat camera library (io.fotoapparat), written from the app's callers.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import mk.comparison.FpsRangeComparator

/** Each selector picks one of the values a camera offers, or null. */
fun <T> single(value: T): (Iterable<T>) -> T? = { options -> value.takeIf { it in options } }

fun <T> firstAvailable(vararg selectors: (Iterable<T>) -> T?): (Iterable<T>) -> T? =
    { options -> selectors.firstNotNullOfOrNull { it(options) } }

fun back() = single(LensPosition.Back)

fun front() = single(LensPosition.Front)

fun off() = single(Flash.Off)

fun highestResolution(): (Iterable<Resolution>) -> Resolution? = { options -> options.maxByOrNull { it.width * it.height } }

fun highestFps(): (Iterable<FpsRange>) -> FpsRange? = { options -> options.maxWithOrNull(FpsRangeComparator) }
