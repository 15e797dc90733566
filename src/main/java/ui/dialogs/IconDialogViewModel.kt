/*
 * Extends DialogViewModel with an observable icon drawable and a loading-icon flag. Its
 * updateState overload sets those two only when they are non-null, then passes everything else to
 * the base updateState, so shown and the texts follow the same rules as in the base class.
 */
package ui.dialogs

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class IconDialogViewModel : DialogViewModel() {

    @JvmField val icon = ObservableField<Drawable>()
    /** Shows the close icon. */
    @JvmField val isLoadingIcon = ObservableBoolean(false)

    /**
     * With ten arguments this overload is separate from the inherited eight-argument one; the
     * inherited updateWithDefaults still calls that one and never touches icon or isLoadingIcon.
     */
    fun updateState(
        onPrimaryAction: (() -> Unit)?,
        onSecondaryAction: (() -> Unit)? = null,
        onDismissAction: (() -> Unit)? = null,
        isLoadingIcon: Boolean? = null,
        icon: Drawable? = null,
        title: String? = null,
        message: String? = null,
        primaryText: String? = null,
        secondaryText: String? = null,
        shown: Boolean
    ) {
        icon?.let { this.icon.set(it) }
        isLoadingIcon?.let { this.isLoadingIcon.set(it) }
        // Calling super keeps the base null-skipping rules and the unconditional update of shown.
        super.updateState(onPrimaryAction, onSecondaryAction, onDismissAction, title, message, primaryText, secondaryText, shown)
    }

    /** The builder values of a full-screen dialog, with its close icon and drawable. */
    fun updateWithDefaults(
        onPrimary: (() -> Unit)? = null,
        onSecondary: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        showCloseIcon: Boolean?,
        drawable: Drawable? = null,
        description: String? = null,
        hint: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        isCancelable: Boolean = true
    ) = updateState(onPrimary, onSecondary, onDismiss, showCloseIcon, drawable, description, hint, positiveText, negativeText, isCancelable)
}
