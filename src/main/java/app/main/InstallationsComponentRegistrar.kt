/*
 * Combines two unrelated pieces: a Firebase ComponentFactory that delegates to the factory of the
 * first component listed by FirebaseInstallationsRegistrar, and a static helper that sets a
 * dialog's positive button text from a string resource.
 */
package app.main

import androidx.annotation.StringRes
import app.base.BaseDialogFragment
import br.com.dalderia.presentation.main.MainActivity
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import kotlin.jvm.internal.Intrinsics

class InstallationsComponentRegistrar : ComponentFactory<Any> {

    /**
     * Throws NoSuchElementException if the registrar lists no components, and NullPointerException
     * if that factory returns null.
     */
    override fun create(container: ComponentContainer): Any = FirebaseInstallationsRegistrar().components.first().factory.create(container)!!

    companion object {
        @JvmField
        val INSTANCE = InstallationsComponentRegistrar()

        @JvmStatic
        fun setPositiveTextFromRes(
            activity: MainActivity,
            @StringRes positive: Int,
            expression: String,
            dialog: BaseDialogFragment<*>
        ): BaseDialogFragment<*> {
            val string = activity.getString(positive)
            Intrinsics.checkNotNullExpressionValue(string, expression)
            return dialog.setPositiveText(string)
        }
    }
}
