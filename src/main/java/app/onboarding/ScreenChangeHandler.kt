/*
 * Turns each Screen value into navigation on the RegisterActivity. It always hides the keyboard
 * first. Step screens swap the activity's root fragment. Terms and privacy open their own
 * activities with a back-navigation extra and an enter-from-up animation. GoToRegisterSuccess
 * opens the success activity and finishes registration. As a function type, an instance can be
 * passed wherever a (Screen) -> Unit callback is expected.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import app.ui.util.hideKeyboard
import br.com.dalderia.R
import br.com.dalderia.presentation.policy.PrivacyActivity
import br.com.dalderia.presentation.policy.TermsActivity
import br.com.dalderia.presentation.register.RegisterActivity
import br.com.dalderia.presentation.ui.success.AutoLoginSuccessActivity

class ScreenChangeHandler(private val activity: RegisterActivity) :
    (RegisterViewModel.Screen) -> Unit {
    override fun invoke(screen: RegisterViewModel.Screen) {
        activity.apply {
            // Runs before every branch, including those that leave for another activity.
            hideKeyboard()
            // Each of the nine Screen subclasses has a branch here, so a new subclass needs a
            // matching branch. Each value shows the fragment written in its branch; for example,
            // OpenNameScreen shows PasswordFragment.
            when (screen) {
                is RegisterViewModel.Screen.OpenNextScreen -> {
                    setRootFragment(CpfFragment())
                }

                is RegisterViewModel.Screen.OpenTermsScreen -> {

                    startActivity(
                        Intent(this, TermsActivity::class.java).apply {
                            // The privacy branch below sets the same extra and uses the same
                            // animation pair.
                            putExtra("NAVIGATION_BACK", true)
                        },
                        null
                    )
                    // Called right after startActivity so it applies to that transition: the new
                    // activity enters from above while this one stays still.
                    overridePendingTransition(R.anim.enter_from_up, R.anim.no_change)
                }

                is RegisterViewModel.Screen.OpenPrivacyScreen -> {

                    startActivity(
                        Intent(this, PrivacyActivity::class.java).apply {
                            putExtra("NAVIGATION_BACK", true)
                        },
                        null
                    )
                    overridePendingTransition(R.anim.enter_from_up, R.anim.no_change)
                }

                is RegisterViewModel.Screen.OpenCpfScreen -> {
                    setRootFragment(NameFragment())
                }

                is RegisterViewModel.Screen.OpenPhoneScreen -> {
                    setRootFragment(fragment)
                }

                is RegisterViewModel.Screen.GoToRegisterSuccess -> {
                    startActivity(
                        Intent(this, AutoLoginSuccessActivity::class.java).apply {
                            // Carries the success flag from the Screen value and a description
                            // string resolved from this activity's resources.
                            val bundle = Bundle()
                            bundle.putBoolean(
                                "LOGIN_SUCCESS_KEY",
                                screen.registerSuccess
                            )
                            bundle.putString(
                                "DESCRIPTION_KEY",
                                activity.getString(R.string.register_done_success)
                            )
                            putExtras(bundle)
                        },
                        null
                    )
                    // Finishing removes the registration activity from the back stack, so Back
                    // from the success screen does not return to the form.
                    finish()
                }

                is RegisterViewModel.Screen.OpenTruckInfoScreen -> {
                    setRootFragment(PlateFragment())
                }

                is RegisterViewModel.Screen.OpenPasswordScreen -> {
                    setRootFragment(TruckTypeFragment())
                }

                is RegisterViewModel.Screen.OpenNameScreen -> {
                    setRootFragment(PasswordFragment())
                }
            }
        }
    }
}
