/*
 * Backs a dialog with observable title, message and button texts plus optional callbacks, and
 * signals the view by posting DialogEvent values to a SingleEventLiveData. The updateState and
 * updateWithDefaults methods fill these fields, and the emit methods each post one event.
 */
package ui.dialogs

import androidx.databinding.ObservableField
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData

open class DialogViewModel : FirstLoadHelper() {

    val events = SingleEventLiveData<DialogEvent>()

    @JvmField val message = ObservableField<String>()
    @JvmField val title = ObservableField<String>()
    @JvmField val primaryText = ObservableField<String>()
    @JvmField val secondaryText = ObservableField<String>()
    var onPrimaryAction : (() -> Unit)? = null
    var onSecondaryAction : (() -> Unit)? = null
    var onDismissAction : (() -> Unit)? = null
    /**
     * Only read by emitIfShown, which posts nothing when this is false.
     */
    var shown = true

    override fun dismiss() {
        // dismiss posts DialogConfirm, not DialogDismiss; emitDismiss is the one that posts
        // DialogDismiss.
        events.pending(DialogEvent.DialogConfirm)
    }

    fun emitIfShown() {
        if (shown) dismiss()
    }

    fun emitClose() {
        events.pending(DialogEvent.DialogClose)
    }

    fun emitRetry() {
        events.pending(DialogEvent.DialogRetry)
    }

    fun emitDismiss() {
        events.pending(DialogEvent.DialogDismiss)
    }

    fun updateState(
        onPrimaryAction: (() -> Unit)? = null,
        onSecondaryAction: (() -> Unit)? = null,
        onDismissAction: (() -> Unit)? = null,
        title: String? = null,
        message: String? = null,
        primaryText: String? = null,
        secondaryText: String? = null,
        shown: Boolean
    ) {
        // Null arguments leave the current value untouched, so updateState(title = "A", shown =
        // false) changes only the title and shown, and keeps the existing message and callbacks.
        // shown is the one field that is always overwritten.
        onPrimaryAction?.let { this.onPrimaryAction = it }
        onSecondaryAction?.let { this.onSecondaryAction = it }
        onDismissAction?.let { this.onDismissAction = it }
        title?.let { this.title.set(it) }
        message?.let { this.message.set(it) }
        primaryText?.let { this.primaryText.set(it) }
        secondaryText?.let { this.secondaryText.set(it) }
        this.shown = shown
    }

    /**
     * The builder values of a dialog: the description is the title, the hint the message, the
     * positive and negative texts the primary and secondary texts; [isCancelable] is kept as [shown].
     */
    fun updateWithDefaults(
        onPrimary: (() -> Unit)? = null,
        onSecondary: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        description: String? = null,
        hint: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        isCancelable: Boolean = true
    ) = updateState(onPrimary, onSecondary, onDismiss, description, hint, positiveText, negativeText, isCancelable)

    /**
     * The four events the view receives, one for each emit method and dismiss.
     */
    sealed class DialogEvent {
        object DialogDismiss : DialogEvent()
        object DialogRetry : DialogEvent()
        object DialogClose : DialogEvent()
        object DialogConfirm : DialogEvent()
    }
}
