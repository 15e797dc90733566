/*
 * Default concierge screen flags: no header, back enabled, both overridable.
 */
package app.freight.concierge

interface ConciergeFlags {
    val showsHeader: Boolean get() = false

    fun isBackEnabled(): Boolean = true
}
