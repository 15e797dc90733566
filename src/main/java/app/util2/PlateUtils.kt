package app.util2

import br.com.dalderia.domain.model.PlateType

/** Licence plate helpers: the plate without its mask, and its format. */
object PlateUtils {

    /** "abc-1234" gives "ABC1234": letters and digits only, upper-cased. */
    fun normalizePlate(plate: String): String = plate.filter { it.isLetterOrDigit() }.uppercase()

    /** The format the normalized plate matches, or null when it matches none. */
    fun plateTypeOf(plate: String): PlateType? = PlateType.values().firstOrNull { it.regex.matches(plate) }
}
