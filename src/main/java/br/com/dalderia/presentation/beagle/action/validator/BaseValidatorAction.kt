/*
 * Runs one check when the action fires, then runs either the success list or the error list.
 * Subclasses only implement validate; execute calls it once and picks the branch from the result
 * type.
 */
package br.com.dalderia.presentation.beagle.action.validator

import android.view.View
import app.validation.Validator
import app.validation.ValidatorResult
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.context.ContextData
import br.com.zup.beagle.android.widget.RootView
import ui.binding.handleEvent

/**
 * Either list may be null, in which case that outcome does nothing.
 */
abstract class BaseValidatorAction(
    val onSuccess: List<Action>?,
    val onError: List<Action>?,
) : Action {

    override fun execute(rootView: RootView, origin: View) {
        val result = validate(rootView, origin)

        // Any result type other than VALID takes the error branch.
        if (result.type == Validator.ValidationError.VALID) {
            onSuccess?.let { handleEvent(rootView, origin, it) }
        } else {
            // The error actions get the result message as context with id onErrorMessage, so they
            // can show it.
            onError?.let { error ->
                handleEvent(
                    rootView,
                    origin,
                    error,
                    ContextData(id = "onErrorMessage", value = result.message),
                )
            }
        }
    }

    /**
     * Implementations read the current field value at this moment, not when the action is built.
     */
    abstract fun validate(rootView: RootView, origin: View): ValidatorResult
}
