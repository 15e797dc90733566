// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.widget

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

class ActivityRootView(val activity: AppCompatActivity, private val parentId: Int) : RootView {
    override fun getContext(): Context = activity

    override fun getLifecycleOwner(): LifecycleOwner = activity

    /**
     * The host's view-model store, handed on without the host's default factory: the library set's
     * fragment and activity factories expect an older lifecycle, and server-driven view models
     * need no saved state.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = object : ViewModelStoreOwner {
        override val viewModelStore get() = activity.viewModelStore
    }

    override fun getParentId(): Int = parentId
}
