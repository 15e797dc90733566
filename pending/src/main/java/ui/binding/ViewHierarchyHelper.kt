/*
 * Prepares a Beagle component tree and records per-parent state in view models taken from the root
 * view's ViewModelStoreOwner, so helpers built on the same owner share them. ensureParentExists
 * must run before markParentReady, which otherwise throws BeagleException.
 */
package ui.binding

import android.view.View
import androidx.lifecycle.ViewModelProvider
import br.com.zup.beagle.android.exception.BeagleException
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import br.com.zup.beagle.core.MultiChildComponent
import br.com.zup.beagle.core.ServerDrivenComponent
import br.com.zup.beagle.core.SingleChildComponent
import br.com.zup.beagle.widget.Widget
import java.util.LinkedList
import wa.l_2
import wa.o_2
import wa.q_2
import wa.s_2

class ViewHierarchyHelper(
    private val rootView: RootView,
    private val generateIdViewModel: l_2 = ViewModelProvider(rootView.viewModelStoreOwner).get(l_2::class.java),
    private val listViewIdViewModel: o_2 = ViewModelProvider(rootView.viewModelStoreOwner).get(o_2::class.java),
    private val onInitViewModel: s_2 = ViewModelProvider(rootView.viewModelStoreOwner).get(s_2::class.java),
) {

    fun ensureParentExists() {
        generateIdViewModel.also {
            // Creates the entry for parentId only when it is absent, so repeated calls keep the
            // existing one.
            if (it.a.get(rootView.parentId) == null) it.a[rootView.parentId] = q_2()
        }
    }

    fun assignMissingIds(component: ServerDrivenComponent) {
        val widget = component as? Widget
        if (widget is WidgetView && (widget.id.isNullOrEmpty())) {
            // Only WidgetView widgets with a null or empty id get "-1"; ids that are already set
            // are kept.
            widget.id = "-1"
        }

        // Depth-first walk: a null children list is skipped, and components with no children end
        // that branch.
        when (component) {
            is SingleChildComponent -> assignMissingIds(component.child)
            is MultiChildComponent -> component.children?.forEach { assignMissingIds(it) }
        }
    }

    fun markParentReady(view: View) {
        generateIdViewModel.also {

            if (it.a.get(rootView.parentId) == null) {
                throw BeagleException("The parent id not found, check if you call function createIfNotExisting")
            }
            // Changes the existing entry in place, setting c and replacing b with a new LinkedList
            // built from its a, then puts it back under parentId.
            it.a.put(rootView.parentId, it.a.get(rootView.parentId)!!.apply {
                c = true
                b = LinkedList(this.a)
            })
        }

        listViewIdViewModel.k(view)

        // Entries whose b is true keep their a; every other entry has a reset to false.
        onInitViewModel.a.values.forEach { state ->
            if (!state.b) state.a = false
        }
    }
}
