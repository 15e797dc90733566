/*
 * Hands the renavam-state options to the binding as a list of Strings; the cast checks none of the
 * elements.
 */
package app.freight.register

class TrailerListObserver(private val owner: TruckRenavamStateFragment)
    : Function1<List<*>, Unit> {

    override fun invoke(list: List<*>) {
        @Suppress("UNCHECKED_CAST") owner.binding.setPlateList(list as List<String>)
    }
}
