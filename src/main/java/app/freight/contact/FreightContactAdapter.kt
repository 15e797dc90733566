/*
 * Lists contacts of a single type as data-bound rows. Each holder keeps the optional click
 * callback. Binding sets the row's contact and the shared type, and gives its action button a
 * listener that passes that contact back.
 */
package app.freight.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ContactBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorContact
import br.com.dalderia.domain.model.freight.FreightAggregatorContactType

internal class FreightContactAdapter(
  private val contactType: FreightAggregatorContactType,
  private val onContactClick: ((FreightAggregatorContact) -> Unit)?
) : ListAdapter<FreightAggregatorContact, FreightContactAdapter.ContactViewHolder>(ContactDiffCallbacks.diffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
    val binding: ContactBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_freight_aggregator_contact,
        parent,
        false
    )

    // Holders carry the callback so ContactClickListener can reach it from the holder alone.
    return ContactViewHolder(onContactClick, binding)
  }

  override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
    getItem(position)?.let { contact ->
      holder.binding.apply {
        setContact(contact)
        setContactType(this@FreightContactAdapter.contactType)
        // A new listener is set on each bind, so a recycled row never reports the contact it
        // showed before.
        actionButton.setOnClickListener(ContactClickListener(holder, contact))
      }
    }
  }

  internal class ContactViewHolder(
    val onContactClick: ((FreightAggregatorContact) -> Unit)?,
    val binding: ContactBinding
  ) : RecyclerView.ViewHolder(binding.contentLayout)
}
