/*
 * Sets the title of a contact list from a contact type: WHATSAPP picks the WhatsApp title, and any
 * other value, including null, picks the general contacts title. setContactType marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings swaps the flags out under the lock and rewrites the
 * title when either bit is present. The list and indicator views are only located here, not bound.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorContactType

class FreightContactsBinding(component: DataBindingComponent?, view: View) : ContactTypeBinding(component, view, 0, bindings(component, view)[0] as ConstraintLayout, bindings(component, view)[3] as RecyclerView, bindings(component, view)[1] as AppCompatTextView, bindings(component, view)[2] as View) {
    private var dirtyFlags = -1L

    init {
        container.tag = null
        title.tag = null
        setRootTag(view)
        invalidateAll()
    }

    companion object {
        /**
         * These views are found by id and placed in slots 2 and 3 of the four-slot array that the
         * constructor reads.
         */
        private val VIEW_IDS: SparseIntArray? = SparseIntArray().apply {
            this.put(br.com.dalderia.R.id.view_indicator, 2)
            this.put(br.com.dalderia.R.id.rv_contacts, 3)
        }

        private fun bindings(component: DataBindingComponent?, root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS)
        }
    }

    protected override fun executeBindings() {
        var titleRes = 0
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            // Clearing inside the lock means a setter that runs during this pass sets a fresh bit
            // and gets its own rebind instead of being lost.
            this.dirtyFlags = 0
        }
        val contactType = this.contactType
        // 0x3 covers both sources, so the first pass after construction (flags 0x2) sets the title
        // even if no contact type was ever given.
        val dirtyFlagsAny = (dirtyFlags and 0x3L) != 0L
        if (dirtyFlagsAny) {
            val isWhatsapp = (contactType === FreightAggregatorContactType.WHATSAPP)
            titleRes = (if (isWhatsapp)
                R.string.freight_aggregator_whatsapp_title else
                R.string.freight_aggregator_contacts_title)
        }
        if (dirtyFlagsAny) {
            title.setText(titleRes)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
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
        if (30 == variableId) {
            setContactType(variable as FreightAggregatorContactType?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setContactType(ContactType: FreightAggregatorContactType?) {
        this.contactType = ContactType
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
