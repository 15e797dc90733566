/*
 * Returns the fragment's host activity as the ViewModelStoreOwner, read at each call. The cast
 * throws while the fragment is detached.
 */
package app.journey.eta

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityProvider(private val fragment: Fragment) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
