package app.freight.contact

import br.com.dalderia.domain.model.freight.FreightAggregatorContact
import br.com.dalderia.domain.model.freight.FreightAggregatorContactType
import java.io.Serializable

/**
 * Arguments passed to [FreightAggregatorContactListBottomSheet].
 */
class ContactsArgs(
  /**
   * Type of the contacts in the [contacts] list.
   */
  val contactType: FreightAggregatorContactType,

  /**
   * A list of contacts for the [contactType].
   */
  val contacts: List<FreightAggregatorContact>
) : Serializable
