/*
 * Binds a PhoneViewModel.Presentation state and a RegisterViewModel to a phone entry screen with
 * an edit text, input layout, title and submit button. The state drives the views through
 * executeBindings, while inputListener writes typed text back into state.phoneNumber, so the
 * number is bound both ways. The view model is read only in onClick, where both the button tap and
 * the keyboard done action submit through SubmitPhoneAction. Setters OR bits into dirtyFlags under
 * a lock and request a rebind. executeBindings takes those bits and applies only the parts they
 * mark.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.analytics.AnalyticsEvent
import app.onboarding.RegisterViewModel
import app.onboarding.SubmitPhoneAction
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputMask
import app.ui.binding3.setOnActionDone
import app.ui.binding3.BindingAdapters
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import callback.ClickHandler
import com.google.android.material.textfield.TextInputLayout
import onboarding.PhoneViewModel

class PhoneInputBindingImpl : InputFieldBinding2, ClickHandler.Listener {

    // writes the typed text back into the state
    @JvmField
    var inputListener: InverseBindingListener = object : InverseBindingListener {
        // The text watcher attached in executeBindings calls this on text changes. With no state
        // set, the typed text is dropped.
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(phoneEditText)
            val state = this@PhoneInputBindingImpl.mState
            if (state != null) {
                state.phoneNumber = textString
            }
        }
    }

    // dirty flag bits: 1 = state, 2 = viewModel, 4 = invalidate all
    private var dirtyFlags: Long = (-1L)

    /**
     * Both listeners end in the same submit path. The click listener goes on the submit button and
     * the tap listener on the keyboard done action.
     */
    val onSubmitClickListener: View.OnClickListener
    val onSubmitTapListener: View.OnClickListener

    /**
     * Eight views are mapped. sViewsWithIds supplies slots 6 and 7 for the two guidelines, which
     * are found by their ids.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    /**
     * The 0 passed to super means no observable fields are registered. So state changes reach the
     * views only through setState or invalidateAll.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[5] as ProgressButton?, bindings[1] as ConstraintLayout?, bindings[4] as EditText?, bindings[6] as Guideline?, bindings[7] as Guideline?, bindings[0] as NestedScrollView?, bindings[3] as TextInputLayout?, bindings[2] as TextView?) {
        this.submitButton.setTag(null)
        this.rootLayout.setTag(null)
        this.phoneEditText.setTag(null)
        this.scrollView.setTag(null)
        this.inputLayout.setTag(null)
        this.titleText.setTag(null)
        setRootTag(root)
        onSubmitClickListener = ClickHandler(this, 2)
        onSubmitTapListener = ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * Bit 1 is inside the 5L mask, so the state-driven views refresh on the next pass.
     */
    override fun setState(state: PhoneViewModel.Presentation?) {
        this.mState = state
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Bit 2 falls outside every mask in executeBindings, so a new view model updates no view. It
     * only changes what onClick calls.
     */
    override fun setViewModel(viewModel: RegisterViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Id 125 sets the state and id 195 sets the view model. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (125 == variableId) {
            setState(variable as PhoneViewModel.Presentation?)
        } else {
            if (195 != variableId) {
                return false
            }
            setViewModel(variable as RegisterViewModel?)
        }
        return true
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true
            return false
        }
    }

    /**
     * Bit 4 is part of 5L, so a full invalidation re-applies the state and also attaches the
     * listeners, input mask and text watcher.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val state = this.mState
        var stateSubmitEnabled = false
        // 5L covers bits 1 and 4. Example: after setState the flags are 1, and 1 and 5 is 1, so
        // the state views update. After setViewModel the flags are 2, 2 and 5 is 0, and nothing
        // below runs.
        val stateChanged = 5L and dirtyFlags
        var modelPhoneFieldError: String? = null
        var modelPhoneNumber: String? = null
        var statePhoneLabelVisible = false
        // With a null state the locals keep their defaults, so the views receive false and null
        // values.
        if (stateChanged != 0L && state != null) {
            stateSubmitEnabled = state.showValidButton
            modelPhoneFieldError = state.phoneFieldError
            modelPhoneNumber = state.phoneNumber
            statePhoneLabelVisible = state.showTextField
        }
        if (((dirtyFlags and 4L) != 0L)) {
            BindingAdapters.setOnClick(this.submitButton, onSubmitClickListener)
            this.rootLayout.isFocusable = true
            this.phoneEditText.setInputMask(InputMask.MOBILE_PHONE)
            this.phoneEditText.setSelectAllOnFocus(true)
            this.phoneEditText.setOnActionDone(onSubmitTapListener)
            // The watcher's only callback is inputListener, which copies the field text into the
            // state.
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, inputListener)
        }
        if (stateChanged != 0L) {
            this.submitButton.applyEnabledAlpha(stateSubmitEnabled)
            // TextViewBindingAdapter.setText skips text that already matches, so the round trip
            // through inputListener does not loop.
            TextViewBindingAdapter.setText(this.phoneEditText, modelPhoneNumber)
            setCheckError(this.inputLayout, modelPhoneFieldError, true)
            BindingAdapters.setVisible(this.titleText, statePhoneLabelVisible)
        }
    }

    // Listener Stub Implementations
    override fun onClick(sourceId: Int, self: View?) {
        // Ids 1 and 2 run the same action with the same analytics event. A null view model ignores
        // the tap.
        when (sourceId) {
            1 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    SubmitPhoneAction(viewModel).invoke(AnalyticsEvent.ONBOARDING_PHONE_SUBMIT_CLICK)
                }
            }
            2 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    SubmitPhoneAction(viewModel).invoke(AnalyticsEvent.ONBOARDING_PHONE_SUBMIT_CLICK)
                }
            }
        }
    }

    /**
     * Maps the two guideline ids to binding slots 6 and 7 for mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideline_left, 6)
            sViewsWithIds.put(R.id.guideline_right, 7)
        }
    }
}
