package app.onboarding

import onboarding.NameViewModel

class NameStateBinder(private val owner: NameFragment)
    : (NameViewModel.NamePresentation?) -> Unit {

    override fun invoke(presentation: NameViewModel.NamePresentation?) {
        val binding = owner.binding
        // A null presentation is passed to the binding unchanged.
        binding.setAddress(presentation)
    }
}
