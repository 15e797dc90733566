/*
 * Builds a ComponentController when the component container asks this registrar for one. It also
 * holds small helpers that join two strings, show a dialog on a fragment's child fragment manager,
 * and read a boolean flag with a null check.
 */
package app.util2

import android.content.Context
import app.base.BaseDialogFragment
import app.freight.details.FreightDetailFragment
import components.ComponentContainer
import components.ComponentRegistrar
import controller.ComponentController
import controller.ControllerListener
import core.FirebaseApp
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import publisher.Publisher

object ComponentFactory : ComponentRegistrar {
    /**
     * Each call takes its dependencies from the container: the Context, the key of the
     * FirebaseApp, every registered ControllerListener, and a provider for Publisher rather than a
     * Publisher itself.
     */
    override fun create(container: ComponentContainer): Any {
        return ComponentController(
            container.get(Context::class.java),
            container.get(FirebaseApp::class.java).getKey(),
            container.getAll(ControllerListener::class.java),
            container.getProvider(Publisher::class.java),
        )
    }

    fun concat(name: String, entryName: String) = "${name}${entryName}"

    fun showDialog(fragment: FreightDetailFragment, key: String, dialog: BaseDialogFragment) {
        val childFragmentManager = fragment.childFragmentManager
        // A null manager fails here with key in the error, so the dialog is never shown.
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, key)
        dialog.show(childFragmentManager)
    }

    fun getBooleanFlag(field: Flags.BooleanFlagField, value: Int, expression: String): Boolean {
        val flag = field.get(value)
        Intrinsics.checkNotNullExpressionValue(flag, expression)
        return flag
    }
}
