/*
 * Web view model whose page URL is always the constructor's termsUrl, unchanged.
 */
package n2.terms

import app.base.WebViewModel

class CashbackTermsUseCase(@JvmField val termsUrl: String) : WebViewModel() {
    override fun buildUrl(): String {
        return termsUrl
    }
}
