package app.base

import android.os.Bundle

/*
    When you override onStateRestore, it will be called when the fragment is not starting.
    You must pass the bundle param to onStateRestored to make this work properly.
*/
abstract class FirstLoadHelper: BaseViewModel() {

    private var firstCreate = false

    /**
     * Restore runs only while this instance has never seen a null bundle; after one, firstCreate
     * stays true.
     */
    fun onStateRestored(bundle: Bundle?) {
        when {
            bundle == null -> {
                firstCreate = true
                onFirstLoad()
            }
            !firstCreate -> onStateRestore()
        }
    }

    fun init(bundle: Bundle?) = onStateRestored(bundle)

    fun restoreState(bundle: Bundle?) = onStateRestored(bundle)

    /** Called when it's not the first creation. */
    open fun onStateRestore() {}

    /** Called on the first creation, when there is no saved state. */
    open fun onFirstLoad() {}

    /** A dialog's close; onCancel (back or a touch outside) closes it the same way. */
    open fun dismiss() {}

    fun onCancel() = dismiss()

}
