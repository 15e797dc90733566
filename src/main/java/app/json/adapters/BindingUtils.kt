/*
 * Inflates a data-binding layout with a null check on the result, and builds a string from a class
 * name followed by a suffix.
 */
package app.json.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.Intrinsics

object BindingUtils {

    @JvmStatic
    fun <T : ViewDataBinding> inflateBinding(
        context: ViewGroup?,
        layoutRes: Int,
        parent: ViewGroup?,
        attach: Boolean,
        message: String
    ): T {
        // The inflater comes from the first argument's context, so a null first argument throws
        // before inflation.
        val binding = DataBindingUtil.inflate<T>(
            LayoutInflater.from(context!!.context), layoutRes, parent, attach
        )
        // message names the expression in the null-check error
        Intrinsics.checkNotNullExpressionValue(binding, message)
        return binding
    }

    @JvmStatic
    fun appendClassName(classRef: Class<*>, sb: StringBuilder, ext: String): String {
        // Appends to the caller's builder, so its earlier contents stay at the front of the
        // result.
        return sb.append(classRef.name)
            .append(ext).toString()
    }
}
