/*
 * Counts dialog views and keeps one clicked flag, defaulting to zero and false.
 */
package br.com.dalderia.domain.model.freight

data class FreightAggregatorMktPreferences(
    val numTimesSeenDialog: Int = 0,
    val clickedAlreadySeenFreightAggregator: Boolean = false,
)
