/*
 * Builds a ChangePasswordViewModel on every invoke from three scope lookups: the user use case,
 * the password validator use case and the analytics tracker.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.usecase.UserUseCase
import app.validation3.PasswordValidatorUseCase
import changepassword.ChangePasswordViewModel
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingI1 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // Each `as` cast throws if the scope hands back a different type for that class.
        return ChangePasswordViewModel(
            scope.get(UserUseCase::class, null, null) as UserUseCase,
            scope.get(PasswordValidatorUseCase::class, null, null) as PasswordValidatorUseCase,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
    }

    companion object {
        val instance = ViewModelBindingI1()
    }
}
