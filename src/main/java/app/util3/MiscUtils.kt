/*
 * Holds small helpers: a status check, unsigned addition, a logger that joins three strings, and a
 * dialog-showing fragment extension.
 */
package app.util3

import android.util.Log
import app.base.BaseDialogFragment
import app.freight.paymentnumber.FreightPaymentFragment

object MiscUtils {
    fun isActiveStatus(status: Int): Boolean {
        // Codes 4 and 5 count as active and 1 to 3 as inactive; any other code reaches the throw
        // below.
        when (status) {
            1 -> return false
            2 -> return false
            3 -> return false
            4 -> return true
            5 -> return true
        }
        throw NullPointerException()
    }

    fun plusUInt(left: UInt, right: Int): UInt {
        // A negative right wraps when converted to UInt, so plusUInt(5u, -1) yields 4u.
        return (left + right.toUInt())
    }

    fun logWarning(capacity: Int, first: String, second: String, third: String, tag: String) {
        val message = StringBuilder(capacity)
            .append(first).append(second).append(third)
            .toString()
        Log.w(tag, message)
    }

    fun FreightPaymentFragment.showDialog(dialogTag: String, dialog: BaseDialogFragment<*>) {
        val fragmentManager = requireActivity().supportFragmentManager
        dialog.show(fragmentManager)
    }
}
