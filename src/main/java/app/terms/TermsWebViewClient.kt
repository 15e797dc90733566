package app.terms

import legal.PageWebViewClient

/** Reports the account terms page's loading and its errors to the terms screen's model. */
class TermsWebViewClient(fragment: TermsFragment) : PageWebViewClient(fragment.viewModel)
