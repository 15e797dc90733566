/*
 * Supplies the terms URL given at construction as the web view model's address.
 */
package app.policy

import app.base.WebViewModel

class TermsUrlState(private val termsUrl: String): WebViewModel() {
    override fun buildUrl(): String {
        return termsUrl
    }

}
