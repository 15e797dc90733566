/*
 * Passes each name presentation, including null, to the fragment binding's setAddress.
 */
package app.onboarding

import onboarding.NameViewModel

class NameStateBinder(private val owner: NameFragment)
    : (NameViewModel.Presentation?) -> Unit {

    override fun invoke(presentation: NameViewModel.Presentation?) {
        val binding = owner.binding
        binding.setAddress(presentation)
    }
}
