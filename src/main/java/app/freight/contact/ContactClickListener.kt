/*
 * Relays a tap on a contact row's action button to the holder's click callback, passing that row's
 * bound contact.
 */
package app.freight.contact

import android.view.View
import br.com.dalderia.domain.model.freight.FreightAggregatorContact

internal class ContactClickListener(
  private val holder: FreightContactAdapter.ContactViewHolder,
  private val contact: FreightAggregatorContact
) : View.OnClickListener {
  override fun onClick(v: View) {
    holder.onContactClick?.invoke(contact)
  }
}
