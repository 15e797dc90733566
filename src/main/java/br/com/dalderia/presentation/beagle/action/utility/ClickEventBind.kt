/*
 * Beagle JSON payload for a click event: category names the event, and the optional label and
 * bound value form one parameter.
 */
package br.com.dalderia.presentation.beagle.action.utility

import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.core.BeagleJson

@BeagleJson
data class ClickEventBind(
    val category: String,
    val label: String? = null,
    val value: Bind<String>? = null
)
