package app.validator

import app.validation.Validator

/** Gives the loan simulation its validator results (the out-of-range value's message). */
class LoanValueValidator(val result: Validator)
