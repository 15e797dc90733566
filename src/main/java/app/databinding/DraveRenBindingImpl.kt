/*
 * Binds a loan simulation screen to three view-model objects. The screen has a currency text
 * field, an installment slider, result labels and a toolbar from an included layout. Each setter
 * stores its object, sets its own dirty bit and requests a rebind. executeBindings clears the bits
 * under a lock and pushes only the affected values into the views; bit 0x10 from invalidateAll
 * also runs the one-time wiring of listeners, hints and the toolbar title. User input flows back
 * through ClickHandler and SliderTarget, which call onClick and onSliderChanged with a source id,
 * and through the inverse text listener, which writes typed text into the primary state.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCheckError
import app.ui.binding3.setCompoundIcons
import app.ui.binding3.setFontTypeAndHint
import app.ui.binding3.setInputCurrency
import app.ui.binding3.setOnActionDone
import app.ui.binding3.SliderValueListener
import androidx.appcompat.content.res.AppCompatResources
import callback.ClickHandler
import callback.SliderTarget
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import draveren.LoanRateChangeHandler
import draveren.DraveRenViewModel

/**
 * The private constructor receives the view array built by mapBindings, and each index picks the
 * view the base class expects. Indices here, in sViewsWithIds and in sIncludes must agree; for
 * example, the toolbar binding sits at 13, the slot the include assigns.
 */
open class DraveRenBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>)
    : SliderFormBinding(component, view, 1, bindings[11] as AppCompatButton, bindings[1] as ConstraintLayout, bindings[18] as View, bindings[3] as AppCompatEditText, bindings[20] as Guideline, bindings[21] as Guideline, bindings[14] as NestedScrollView, bindings[7] as Slider, bindings[2] as TextInputLayout, bindings[10] as AppCompatTextView, bindings[9] as TextView, bindings[6] as AppCompatTextView, bindings[8] as AppCompatTextView, bindings[4] as AppCompatTextView, bindings[17] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[19] as AppCompatTextView, bindings[15] as AppCompatTextView, bindings[16] as ConstraintLayout, bindings[13] as ToolbarBinding3),
    ClickHandler.Listener, SliderTarget.Listener {

    // writes the edited text back into the form state
    val mEditTextandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val isEditText = TextViewBindingAdapter.getTextString(inputField)
        // The text goes into mPrimaryState, the object set by setPrimaryState, not into
        // mFormState. When no primary state is set, the edit is dropped.
        val isDraveRenRefPrimaryStateNull = mPrimaryState
        if (isDraveRenRefPrimaryStateNull != null) {
            isDraveRenRefPrimaryStateNull.loanValue = isEditText
        }
    }
    /**
     * Starts at -1 so every bit is set until init calls invalidateAll, which replaces it with
     * 0x10. Bit 0x1 is a field change, 0x2 the form state, 0x4 the secondary state, 0x8 the
     * primary state and 0x10 a full refresh.
     */
    var mDirtyFlags: Long = -1
    val group: Group
    /**
     * Each of these listeners carries a source id that is passed back to onClick or
     * onSliderChanged: 1 action done, 2 slider, 3 reduce interest, 4 confirm.
     */
    val reduceInterestClickListener: View.OnClickListener
    val actionDoneListener: View.OnClickListener
    val confirmClickListener: View.OnClickListener
    val sliderCallback: SliderTarget

    /**
     * Maps the inflated hierarchy into 22 slots. sIncludes supplies the toolbar layout and
     * sViewsWithIds the views known only by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds))

    init {
        submitButton.tag = null
        root.tag = null
        inputField.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        group = bindings[12] as Group
        group.tag = null
        slider.tag = null
        inputLayout.tag = null
        errorText.tag = null
        valueText.tag = null
        labelOne.tag = null
        labelTwo.tag = null
        labelThree.tag = null
        labelFour.tag = null
        // Registers the toolbar binding as a child, so invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings reach it too.
        setContainedBinding(included)
        setRootTag(view)
        // The listeners are built after the views are captured. invalidateAll comes last and sets
        // 0x10, so the first binding pass attaches them.
        reduceInterestClickListener = ClickHandler(this, 3)
        actionDoneListener = ClickHandler(this, 1)
        confirmClickListener = ClickHandler(this, 4)
        sliderCallback = SliderTarget(this, 2)
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing. Pending 0x4 and 0x8 work is not lost,
     * because the 0x14 and 0x18 masks both include 0x10.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        included.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included toolbar binding has work of its
     * own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        included.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Dispatches by variable id to the matching setter. Unknown ids return false, so the caller
     * learns the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (195 == variableId) {
            setFormState(variable as DraveRenViewModel?)
        }
        else if (84 == variableId) {
            setSecondaryState(variable as DraveRenViewModel.LoanSimulatePresentation?)
        }
        else if (125 == variableId) {
            setPrimaryState(variable as DraveRenViewModel.Presentation?)
        }
        else {
            variableSet = false
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x2. executeBindings reads no view value from it, but
     * onClick and onSliderChanged use it on each user action.
     */
    override fun setFormState(FormState: DraveRenViewModel?) {
        this.mFormState = FormState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }
    /**
     * Marks 0x4, which the 0x14 mask in executeBindings turns into slider and label updates.
     */
    override fun setSecondaryState(SecondaryState: DraveRenViewModel.LoanSimulatePresentation?) {
        this.mSecondaryState = SecondaryState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }
    /**
     * Marks 0x8, which the 0x18 mask turns into updates of the text field, the finish-form group
     * and the field error.
     */
    override fun setPrimaryState(PrimaryState: DraveRenViewModel.Presentation?) {
        this.mPrimaryState = PrimaryState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Only field id 0 on local field 0 sets bit 0x1 and returns true, telling the base class the
     * change affects this binding. Every other change returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * The flags are copied and cleared under the lock, so a setter called during this pass sets a
     * bit for the next pass instead of losing it.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var isDraveRenRefWithTotal: String? = null
        var totalLoanText: String? = null
        var maxParcelText: String? = null
        val secondaryState: DraveRenViewModel.LoanSimulatePresentation? = mSecondaryState
        val primaryState: DraveRenViewModel.Presentation? = mPrimaryState
        var secondaryStateStepInt: Int = 0
        var secondaryStateParcelValue: String? = null

        // 0x14 means the secondary state changed or a full refresh is due. With parcelLoan 6, the
        // padded value is "06", which feeds the max-parcel string and labelThree. When the state
        // is null, the step stays 0.
        if ((dirtyFlags and 0x14L) != 0L) {
            var labelTwoValue: String? = null
            var totalLoan: String? = null
            if (secondaryState != null) {
                labelTwoValue = secondaryState.parcelLoan.toString().padStart(2, '0')
                secondaryStateParcelValue = secondaryState.parcelValue
                totalLoan = secondaryState.totalLoan
                secondaryStateStepInt = secondaryState.step
            }

            isDraveRenRefWithTotal = labelTwoValue.toString()
            // Both strings are format resources that take the padded installment count and the
            // total as their argument.
            maxParcelText = labelTwo.resources.getString(R.string.loan_simulation_max_parcel, labelTwoValue)
            totalLoanText = labelOne.resources.getString(R.string.loan_simulation_total, totalLoan)
        }

        var primaryStateLoanValue: String? = null
        var primaryStateLoanFieldError: String? = null
        var primaryStateShowLoanFinishForm: Boolean = false
        // With no primary state, these keep their defaults: null text, false for the group and a
        // null error.
        if ((dirtyFlags and 0x18L) != 0L && primaryState != null) {
            primaryStateLoanValue = primaryState.loanValue
            primaryStateLoanFieldError = primaryState.loanFieldError
            primaryStateShowLoanFinishForm = primaryState.showLoanFinishForm
        }

        // Runs only on a full refresh, attaching the listeners, the currency input mode, the hint,
        // the helper text, the info icon and the toolbar title.
        if ((dirtyFlags and 0x10L) != 0L) {
            BindingAdapters.setOnClick(this.submitButton, confirmClickListener)
            this.root.isEnabled = true
            this.inputField.setInputCurrency(true)
            this.inputField.setOnActionDone(actionDoneListener)
            // Registers the inverse listener as the after-change callback, so every edit of the
            // field reaches mEditTextandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, mEditTextandroidTextAttrChanged)

            // Slider moves reach onSliderChanged through SliderValueListener and sliderCallback,
            // which uses source id 2.
            this.slider.addOnChangeListener(SliderValueListener(sliderCallback))
            setFontTypeAndHint(this.inputLayout, FontType.REGULAR, inputLayout.resources.getString(R.string.loan_simulation_hint))
            // helper text is shown only when present and no error is displayed
            val helperText = inputLayout.resources.getString(R.string.loan_simulation_helper)
            this.inputLayout.isHelperTextEnabled = helperText.isNotEmpty() && !this.inputLayout.isErrorEnabled
            this.inputLayout.helperText = helperText
            // Focus moves to the edit text only when the helper text is actually shown.
            if (this.inputLayout.isHelperTextEnabled) {
                this.inputLayout.editText?.requestFocus()
            }
            // Taps on errorText go to onClick with source id 3.
            BindingAdapters.setOnClick(this.errorText, reduceInterestClickListener)

            this.valueText.setCompoundIcons(AppCompatResources.getDrawable(valueText.context, R.drawable.ic_small_info), null, valueText.resources.getDimension(R.dimen.margin_24))

            this.included.setTitle(root.resources.getString(R.string.loan_simulation_toolbar_title))
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // re-binding the same loan value does not fire the inverse listener again.
            TextViewBindingAdapter.setText(this.inputField, primaryStateLoanValue)
            BindingAdapters.setVisible(this.group, primaryStateShowLoanFinishForm)
            setCheckError(this.inputLayout, primaryStateLoanFieldError, false)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            // A step of 3 moves the slider to 3.0f. The value has to fit the slider's range and
            // step size, which Material's Slider checks.
            this.slider.value = secondaryStateStepInt.toFloat()
            TextViewBindingAdapter.setText(this.labelOne, totalLoanText)
            TextViewBindingAdapter.setText(this.labelTwo, maxParcelText)
            TextViewBindingAdapter.setText(this.labelThree, isDraveRenRefWithTotal)
            TextViewBindingAdapter.setText(this.labelFour, secondaryStateParcelValue)
        }
        // Runs the toolbar binding's pending work in this same pass, after its title may have been
        // set above.
        ViewDataBinding.executeBindingsOn(included)
    }

    /**
     * Every branch does nothing while no form state is set. Source id 2 never arrives here,
     * because the slider reports through onSliderChanged.
     */
    final override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val presentation = mFormState
                if (presentation != null) {
                    // The Done key on the keyboard starts validation of the entered amount, with a
                    // LoanRateChangeHandler built around the same view model.
                    presentation.validateLoanValue(LoanRateChangeHandler(presentation))
                }
            }
            3 -> {
                val presentation = mFormState
                if (presentation != null) {
                    presentation.dialogEvents.send(DraveRenViewModel.ReduceInterestEvent.ShowHelpDialog)
                    presentation.analytics.trackEvent(AnalyticsEvent.LOAN_VALUE_REDUCEINTEREST_CLICK)
                }
            }
            // The analytics event goes out before the walkthrough event is sent. It carries the
            // current loan value and the installment count as a string, such as "12".
            4 -> {
                val presentation = mFormState
                if (presentation != null) {
                    presentation.analytics.trackEvent(AnalyticsEvent.LOAN_VALUE_CONFIRM_CLICK,
                        mapOf(EventParam.CONTENT to presentation.currentPresentation().loanValue,
                            EventParam.INSTALLMENTS to presentation.currentSimulateState().parcelLoan.toString()))
                    presentation.walkthroughEvents.send(DraveRenViewModel.WalkthroughEvent.OpenWalkthrough)
                }
            }
        }
    }

    /**
     * sourceId is not read, since only sliderCallback reports here. The slider value is passed on
     * as an Int.
     */
    final override fun onSliderChanged(sourceId: Int, value: Int) {
        val isDraveRenRefViewModelNull = mFormState
        if (isDraveRenRefViewModelNull != null) {
            isDraveRenRefViewModelNull.simulateInstallments(value)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(22)
            // Root slot 0 includes view_toolbar_gradient, whose binding fills slot 13, the
            // ToolbarBinding3 cast in the private constructor.
            sIncludes.setIncludes(0,
                arrayOf<String>("view_toolbar_gradient"),
                intArrayOf(13),
                intArrayOf(R.layout.view_toolbar_gradient))

            // Views that have ids but no bound expressions take slots 14 to 21. They match the
            // scroll, title, description, divider, slider info and guideline casts.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.scroll, 14)
            sViewsWithIds.put(R.id.tv_title, 15)
            sViewsWithIds.put(R.id.view_simulate, 16)
            sViewsWithIds.put(R.id.tv_parcel_description, 17)
            sViewsWithIds.put(R.id.divider, 18)
            sViewsWithIds.put(R.id.tv_slider_info, 19)
            sViewsWithIds.put(R.id.guideline_left, 20)
            sViewsWithIds.put(R.id.guideline_right, 21)
        }
    }
}
