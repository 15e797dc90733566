/*
 * Declares a bodyless class constructed from a GlobalContextWriter, which it does not store.
 */
package draveren

import app.globalcontext.GlobalContextWriter

class BeagleInitializer(
    beagleGlobalContext: GlobalContextWriter,
)
