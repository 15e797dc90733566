/*
 * Supplies the privacy URL given at construction as the web view model's address.
 */
package app.policy

import app.base.WebViewModel

class PrivacyUrlState(private val privacyUrl: String): WebViewModel() {
    override fun buildUrl(): String {
        return privacyUrl
    }

}
