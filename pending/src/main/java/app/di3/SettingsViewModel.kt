package app.di3

import app.analytics.AnalyticsTracker
import app.auth.password.ForgotPasswordHandler
import app.auth.password.PasswordResetViewModel
import app.usecase.LoginUseCase
import app.usecase.SmsTokenValidator
import forgotpassword.ForgotPasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val recoverPasswordModule = module {
    viewModel {
        // Parameter names differ from their bound types: forgotPasswordViewModel receives
        // ForgotPasswordHandler, passwordResetViewModel receives PasswordResetViewModel.
        ForgotPasswordViewModel(
            smsTokenValidator = get() as SmsTokenValidator,
            forgotPasswordViewModel = get() as ForgotPasswordHandler,
            passwordResetViewModel = get() as PasswordResetViewModel,
            loginUseCase = get() as LoginUseCase,
            analytics = get() as AnalyticsTracker
        )
    }
}
