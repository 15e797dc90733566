/*
 * Holds a Validator and nothing else.
 */
package app.validation3

import app.validation.Validator

class ValidatorHolder(val validatorResult: Validator)
