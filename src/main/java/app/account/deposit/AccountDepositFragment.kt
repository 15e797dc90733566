/*
 * Shows the user's deposit details from DepositViewModel. View state is pushed into the layout
 * binding. Each copy event puts the agency or account number on the clipboard and shows a
 * confirmation popup at the matching text view, which closes after two seconds. The host activity
 * and view model are resolved lazily on first use, and loading is started once the view is
 * created.
 */
package app.account.deposit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import app.account.deposit.DepositViewModel.ClipboardAction
import app.base.BaseFragment
import app.binding.ProfileBaseBinding
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.util.copyToClipboard
import app.ui.util.getDimension2
import app.ui.util.getColorCompat
import app.ui.util.getDrawableCompat
import app.ui.widget.AlertWindowView
import app.ui.widget.DismissPopupAction
import app.ui.widget.InvokeRunnable
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity

/**
 * Fragment that renders account deposit information
 */
class AccountDepositFragment : BaseFragment<ProfileBaseBinding>() {
    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun AccountDepositFragment.bindingOf(): ProfileBaseBinding = binding

        @JvmStatic
        fun AccountDepositFragment.showCopiedPopup(
            anchorView: View,
            copiedValue: String
        ) {
            val context = anchorView.context
            val backgroundColor = homeActivity.getColorCompat(R.color.lightGreen)
            val icon = homeActivity.getDrawableCompat(R.drawable.ic_small_check_green)
            // Negated so that the y offset below, -(height + offset), works out to margin_32 minus
            // the anchor height. With a 100 px anchor and a 64 px margin, the popup sits 36 px
            // above the anchor's bottom edge and is shifted right by an eighth of the anchor's
            // width.
            val popupVerticalOffset = -homeActivity.getDimension2(R.dimen.margin_32)
            val message = String.format(getString(R.string.account_deposit_number_copied), copiedValue)

            val alert = AlertWindowView(context).apply {
                setAlertBackgroundColor(backgroundColor)
                setIcon(icon)
                setMessage(message)
            }
            val popUp = PopupWindow(alert, WRAP_CONTENT, WRAP_CONTENT, true).apply {
                elevation = context.getDimension2(R.dimen.margin_4)
                showAsDropDown(anchorView, anchorView.width / 8, -(anchorView.height + popupVerticalOffset).toInt(), Gravity.LEFT)
            }

            // Remove alert view from screen after 2 seconds
            DismissPopupAction(popUp).apply {
                Handler(Looper.getMainLooper()).postDelayed(InvokeRunnable(this), 2000L)
            }
        }
    }

    /**
     * Casts on first access, so the fragment must be hosted by DigitalAccountHomeActivity, or the
     * first use throws ClassCastException.
     */
    val activityLazy = lazy { activity() as DigitalAccountHomeActivity }
    val viewModelLazy = lazy {
        // Koin lookup with no qualifier or parameters, deferred until the view model is first
        // read.
        getViewModel(DepositViewModel::class, null, null)
    }

    val homeActivity: DigitalAccountHomeActivity by activityLazy
    val viewModel: DepositViewModel by viewModelLazy

    override fun getLayoutRes(): Int = R.layout.fragment_account_deposit

    override fun onResume() {
        // The title is set on every resume, so coming back to this fragment restores its toolbar
        // title.
        homeActivity.setTitle(getString(R.string.account_deposit_toolbar_title))
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.setProfile(viewModel)

        viewModel.state.observeValues(this) { profileItem ->
            bindingOf().setProfileItem(profileItem)
        }

        viewModel.copyEvents.observeValues(this) { action ->
            when (action) {
                is ClipboardAction.CopyAgencyNumber -> {
                    homeActivity.copyToClipboard(action.agencyNumber)
                    showCopiedPopup(bindingOf().footerText, action.agencyNumber)
                }
                is ClipboardAction.CopyAccountNumber -> {
                    homeActivity.copyToClipboard(action.accountNumber)
                    showCopiedPopup(bindingOf().bodyText, action.accountNumber)
                }
            }
        }

        viewModel.runOnce(RetryLoadAction(viewModel))
    }
}
