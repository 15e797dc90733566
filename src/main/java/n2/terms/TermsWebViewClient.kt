package n2.terms

import legal.PageWebViewClient

/** Reports the terms page's loading and its errors to the fragment's terms model. */
class TermsWebViewClient(fragment: TermsOfUseFragment) : PageWebViewClient(fragment.viewModel)
