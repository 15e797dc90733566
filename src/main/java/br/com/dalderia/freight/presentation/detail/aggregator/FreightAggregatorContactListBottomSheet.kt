/*
 * Shows a bottom sheet listing the contacts carried in its arguments and forwards the tapped
 * contact to a listener supplied by the caller. The ContactsArgs are read lazily from the
 * arguments bundle, and their contact type drives both the binding and the FreightContactAdapter.
 * onViewCreated fills the adapter with the contacts and then attaches it to the list.
 */
package br.com.dalderia.freight.presentation.detail.aggregator

import android.os.Bundle
import android.view.View
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorContact
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import app.freight.contact.ContactsArgs
import app.freight.contact.FreightContactAdapter
import app.ui.binding2.ContactTypeBinding

class FreightAggregatorContactListBottomSheet : BaseBottomSheetDialog<ContactTypeBinding>() {

    companion object {
        const val ARGS_KEY = "KEY_CONTACTS_ARGS"
    }

    // region Private Variables

    private var onContactSelected: ((FreightAggregatorContact) -> Unit)? = null
    /**
     * The listener is passed by value when the adapter is first built in onViewCreated, so
     * setOnContactSelectedListener must be called before that; later calls do not reach the
     * adapter.
     */
    private val freightContactsListAdapter by lazy { FreightContactAdapter(contactType = args.contactType, onContactSelected) }

    private val args: ContactsArgs by lazy {
        val bundle = requireArguments()

        // A missing key or a value of the wrong type fails the cast and is rethrown as
        // IllegalArgumentException; missing arguments throw from requireArguments, outside this
        // try.
        try {
            bundle.getSerializable(ARGS_KEY) as ContactsArgs
        } catch (e: Exception) {
            throw java.lang.IllegalArgumentException("Key $ARGS_KEY not present in the bundle")
        }
    }

    // endregion

    // region Override Functions

    override
    fun getLayoutRes(): Int {
        return R.layout.fragment_freight_aggregator_contacts_dialog
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setContactType(args.contactType)
        freightContactsListAdapter.submitList(args.contacts)
        binding.list.adapter = freightContactsListAdapter
    }

    // endregion

    // region Public Functions

    fun setOnContactSelectedListener(listener: ((FreightAggregatorContact) -> Unit)) = apply {
        // Returns this sheet through apply so the call can be chained before showing it.
        this.onContactSelected = listener
    }

    // endregion
}
