/*
 * Binds one freight contact row: the contact's name goes into a text view, and the action button's
 * label is picked from the contact type. Each setter records which input changed as a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views tied to them. invalidateAll sets a bit that both update masks
 * include, so the first pass after construction fills every view.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorContact
import br.com.dalderia.domain.model.freight.FreightAggregatorContactType

/**
 * Slots 0 to 3 of the mapped view array are cast to the parent's view types, and a slot holding
 * another type throws ClassCastException here.
 */
class FreightContactItemBinding(component: DataBindingComponent?, view: View) :
    ContactBinding(component, view, 0, bindings(component, view)[2] as AppCompatButton, bindings(component, view)[3] as View, bindings(component, view)[0] as ConstraintLayout, bindings(component, view)[1] as AppCompatTextView) {
    /**
     * Bits: 0x1 means the contact changed, 0x2 the contact type changed and 0x4 a full refresh.
     * The -1 start value is replaced by invalidateAll in init.
     */
    private var dirtyFlags = -1L

    init {
        actionButton.tag = null
        contentLayout.tag = null
        nameText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    companion object {
        private val VIEW_IDS: SparseIntArray? = SparseIntArray().apply {
            this.put(br.com.dalderia.R.id.divider, 3)
        }

        private fun bindings(component: DataBindingComponent?, root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS)
        }
    }

    protected override fun executeBindings() {
        var javaLangStringContactName: String? = null
        var actionTextRes = 0
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val contact = contact
        val contactType = this.contactType
        // Mask 0x5 is contact or full refresh, and 0x6 is type or full refresh. For example, after
        // setContact alone the flags are 0x1, so only the name is rewritten and the button text is
        // left as it is.
        val dirtyFlagsAny = (dirtyFlags and 0x5L) != 0L
        val dirtyFlagsAny2 = (dirtyFlags and 0x6L) != 0L
        if (dirtyFlagsAny) {
            javaLangStringContactName = contact?.name
        }
        if (dirtyFlagsAny2) {
            // A null type or any type other than WHATSAPP falls to the phone action label.
            val isWhatsapp = (contactType === FreightAggregatorContactType.WHATSAPP)
            actionTextRes = (if (isWhatsapp)
                R.string.freight_aggregator_whatsapp_action else
                R.string.freight_aggregator_phone_action)
        }
        if (dirtyFlagsAny2) {
            actionButton.setText(actionTextRes)
        }
        if (dirtyFlagsAny) {
            TextViewBindingAdapter.setText(nameText, javaLangStringContactName)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id is rejected with false, and nothing changes.
        if (29 == variableId) {
            setContact(variable as FreightAggregatorContact?)
        } else if (30 == variableId) {
            setContactType(variable as FreightAggregatorContactType?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setContact(Contact: FreightAggregatorContact?) {
        this.contact = Contact
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun setContactType(ContactType: FreightAggregatorContactType?) {
        this.contactType = ContactType
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
