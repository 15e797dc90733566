/*
 * Registers app.forgotpassword.ForgotPasswordViewModel with Koin's viewModel DSL. It combines the
 * SMS token validator, the SMS and new-password controls, LoginUseCase and analytics.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.auth.password.ForgotPasswordViewModel as ForgotPasswordHandler
import app.auth.password.PasswordResetViewModel
import app.usecase.LoginUseCase
import app.usecase.SmsTokenValidator
import app.forgotpassword.ForgotPasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val recoverPasswordModule = module {
    viewModel {
        // app.auth.password.ForgotPasswordViewModel is aliased as ForgotPasswordHandler so it
        // doesn't clash with the type built here. It and PasswordResetViewModel need their own
        // definitions in the container for this to resolve.
        ForgotPasswordViewModel(
            forgotPasswordUseCase = get() as SmsTokenValidator,
            forgotPasswordSmsControl = get() as ForgotPasswordHandler,
            forgotPasswordNewPasswordControl = get() as PasswordResetViewModel,
            loginUseCase = get() as LoginUseCase,
            analytics = get() as AnalyticsTracker
        )
    }
}
