/*
 * Binds a phone-number entry screen in which a PhoneViewModel.Presentation drives the field,
 * button, error and info text, while a PhoneNumberPresenter receives submissions. Typing flows
 * back through inverseBindingListener into the state's phoneNumber, and both the submit button and
 * the keyboard's done action call submitPhone. The included toolbar binding sits in slot 6 and is
 * registered as a child; it follows this binding's lifecycle owner and invalidation and has its
 * bindings executed at the end of every pass. Dirty bits: 1 toolbar change, 2 uiState, 4
 * viewModel, 8 full invalidate.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner

import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.ui.custom.view.ProgressButton

import com.google.android.material.textfield.TextInputLayout

import alerts.PhoneNumberPresenter
import alerts.RetryPhoneNumberUpdate
import app.analytics.AnalyticsEvent
import onboarding.PhoneViewModel
import callback.ClickHandler
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputMask
import app.ui.binding3.setOnActionDone
import app.ui.binding3.BindingAdapters

/**
 * The 1 passed to the superclass is the count of observed local fields, and onFieldChange accepts
 * only local id 0.
 */
class MobilePhoneBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : OrderFormBinding(
    bindingComponent,
    root,
    1,
    bindings[5] as ProgressButton?,
    bindings[1] as ConstraintLayout?,
    bindings[4] as EditText?,
    bindings[8] as Guideline?,
    bindings[9] as Guideline?,
    bindings[7] as NestedScrollView?,
    bindings[3] as TextInputLayout?,
    bindings[2] as TextView?,
    bindings[6] as ToolbarBinding3?
), ClickHandler.Listener {

    // Writes the typed phone number back into the UI state.
    val inverseBindingListener: InverseBindingListener = InverseBindingListener {
        // Each text change stores the field's text straight into the current uiState without
        // calling setUiState, so no rebind is requested; while uiState is null the text is not
        // kept.
        val textString = TextViewBindingAdapter.getTextString(inputField)
        val state = uiState
        if (state != null) {
            state.phoneNumber = textString
        }
    }
    var mDirtyFlags = -1L
    val firstClickListener: View.OnClickListener
    val secondClickListener: View.OnClickListener

    /**
     * mapBindings fills 10 slots: sIncludes puts the toolbar include in slot 6, and sViewsWithIds
     * fixes slots 7 to 9.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    init {
        submitButton.tag = null
        rootLayout.tag = null
        inputField.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        inputLayout.tag = null
        titleView.tag = null
        setContainedBinding(contentBinding)
        setRootTag(root)
        // Source 2 is attached to the submit button and source 1 to the field's done action, and
        // onClick treats them the same.
        firstClickListener = ClickHandler(this, 2)
        secondClickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    // Both click sources submit the new phone number.
    override fun onClick(sourceId: Int, callbackArg: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val presenter = mViewModel
                if (presenter != null) {
                    presenter.phoneNumberControl.submitPhone(
                        AnalyticsEvent.PHONENUMBER_NEW_SUBMIT_CLICK,
                        RetryPhoneNumberUpdate(presenter)
                    )
                }
            }
        } else {
            val presenter = mViewModel
            if (presenter != null) {
                presenter.phoneNumberControl.submitPhone(
                    AnalyticsEvent.PHONENUMBER_NEW_SUBMIT_CLICK,
                    RetryPhoneNumberUpdate(presenter)
                )
            }
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        contentBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included toolbar also counts, so a toolbar change alone still
        // schedules a pass.
        if (contentBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val phonePresentation = uiState
        var uiLoading = false
        // 0xa covers bit 2 (setUiState) and bit 8 (invalidateAll). After setViewModel alone,
        // dirtyFlags 4 gives 0 here, and the state views are left as they are.
        val stateDirty = 0xaL and dirtyFlags
        var uiError: String? = null
        var uiPhone: String? = null
        var uiShowInfo = false
        var uiEnabled = false
        // With a null uiState the defaults apply: not loading, button disabled, no error, null
        // text and info hidden.
        if (stateDirty != 0L && phonePresentation != null) {
            uiEnabled = phonePresentation.showValidButton
            uiError = phonePresentation.phoneFieldError
            uiPhone = phonePresentation.phoneNumber
            uiShowInfo = phonePresentation.showTextField
            uiLoading = phonePresentation.loading
        }
        // Listener, mask, focus and toolbar setup run only after invalidateAll, since none of them
        // depend on a variable.
        if ((dirtyFlags and 0x8L) != 0L) {
            BindingAdapters.setOnClick(submitButton, firstClickListener)
            BindingAdapters.setContainerFlag(rootLayout, true)
            inputField.setSelectAllOnFocus(true)
            inputField.setInputMask(InputMask.MOBILE_PHONE)
            inputField.setOnActionDone(secondClickListener)
            // Only the after-text-changed slot is given, so every edit calls
            // inverseBindingListener.
            TextViewBindingAdapter.setTextWatcher(
                inputField,
                null,
                null,
                null,
                inverseBindingListener
            )
            contentBinding.setVisible(false)
            contentBinding.setTitle(root.resources.getString(R.string.mobile_phone_title))
        }
        if (stateDirty != 0L) {
            submitButton.setLoading(uiLoading)
            submitButton.setButtonEnabled(uiEnabled)
            TextViewBindingAdapter.setText(inputField, uiPhone)
            setCheckError(inputLayout, uiError, true)
            BindingAdapters.setVisible(titleView, uiShowInfo)
        }
        // Runs the toolbar's pending bindings now that its visibility and title have been set
        // above.
        ViewDataBinding.executeBindingsOn(contentBinding)
    }

    public override fun onFieldChange(localFieldId: Int, viewModel: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeInputField(viewModel as ToolbarBinding3?, fieldId)
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        // Invalidates the toolbar too, so the whole screen is rebound.
        contentBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Receives changes from the toolbar include through onFieldChange. Only fieldId 0 counts, and
     * it sets bit 1, which keeps hasPendingBindings true until the next pass clears it.
     */
    private fun onChangeInputField(viewModel: ToolbarBinding3?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            return true
        }
    }

    override fun setUiState(uiState: PhoneViewModel.Presentation?) {
        this.mUiState = uiState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: PhoneNumberPresenter?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Id 125 sets uiState and 195 the presenter; other ids return false so the caller knows the
     * variable is not used here.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        if (125 == variableId) {
            setUiState(viewModel as PhoneViewModel.Presentation?)
        } else if (195 != variableId) {
            return false
        } else {
            setViewModel(viewModel as PhoneNumberPresenter?)
        }
        return true
    }

    companion object {
        /**
         * Ten slots in all; the root at index 0 includes view_toolbar_gradient, which is placed in
         * slot 6.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(10)
        val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("view_toolbar_gradient"),
                intArrayOf(6),
                intArrayOf(R.layout.view_toolbar_gradient)
            )
            sViewsWithIds.put(R.id.scroll, 7)
            sViewsWithIds.put(R.id.guideline_left, 8)
            sViewsWithIds.put(R.id.guideline_right, 9)
        }
    }
}
