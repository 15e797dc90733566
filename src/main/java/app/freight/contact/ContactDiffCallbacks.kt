/*
 * Diffing rules for contact rows, which match rows by full equality of the contact.
 */
package app.freight.contact

import androidx.recyclerview.widget.DiffUtil
import br.com.dalderia.domain.model.freight.FreightAggregatorContact

internal object ContactDiffCallbacks {
  val diffCallback = object : DiffUtil.ItemCallback<FreightAggregatorContact>() {
    override fun areItemsTheSame(
      oldItem: FreightAggregatorContact,
      newItem: FreightAggregatorContact
    ): Boolean =
      oldItem == newItem

    // Matched rows already compare equal, so their contents count as unchanged and no rebind
    // follows.
    override fun areContentsTheSame(
      oldItem: FreightAggregatorContact,
      newItem: FreightAggregatorContact
    ): Boolean =
      true
  }
}
