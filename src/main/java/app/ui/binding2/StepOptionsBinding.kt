/*
 * Binds one walkthrough question step. The selected concierge view model decides whether the
 * middle button or the options container is shown, and the nullable selectable flag sets the
 * enabled state and alpha of the right button. Setters store a value, mark a dirty bit and request
 * a rebind; executeBindings reads and clears those bits and updates only the affected views.
 * Cancel and next clicks return through two ClickHandler ids and post walkthrough actions to the
 * view model's step events.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughControl
import app.ui.binding3.BindingAdapters
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView
import callback.ClickHandler

class StepOptionsBinding
/**
 * Slots 3, 1 and 4 are the left, middle and right buttons; the 0 means no observed fields, which
 * matches onFieldChange returning false.
 */
private constructor(
    component: DataBindingComponent?, 
    view: View, 
    bindings: Array<Any?>
) : SelectOptionsBinding(
    component, view, 0, 
    bindings[3] as AppCompatButton, bindings[1] as AppCompatButton, 
    bindings[4] as AppCompatButton, bindings[7] as CustomSelectOptionView, 
    bindings[6] as AppCompatTextView, bindings[5] as AppCompatTextView
), ClickHandler.Listener {

    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()
        init {
            VIEW_IDS.apply {
                put(R.id.tv_question_title, 5)
                put(R.id.tv_instruction, 6)
                put(R.id.so_options, 7)
            }
        }
    }

    // Dirty bits: 1 selectedOption, 2 selectable, 8 state, 16 all
    var dirtyFlags: Long = -1L
    val optionsContainer: LinearLayout
    // onClick receives id 2 for next and id 1 for cancel.
    val nextClickListener: View.OnClickListener
    val cancelClickListener: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : 
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_IDS))

    init {
        leftButton.apply { tag = null }
        middleButton.apply { tag = null }
        rightButton.apply { tag = null }
        bindings[0].let { it as LinearLayout }.tag = null
        optionsContainer = bindings[2] as LinearLayout
        optionsContainer.tag = null
        setRootTag(view)
        nextClickListener = ClickHandler(this, 2)
        cancelClickListener = ClickHandler(this, 1)
        // Called after both listeners are assigned, since the all-bits pass reads them.
        invalidateAll()
    }

    // Both branches stop quietly if the view model or its walkthroughControl is null.
    override fun onClick(sourceId: Int, view: View?) {
        when(sourceId) {
            1 -> {
                mSelectedOption?.walkthroughControl?.stepEvents?.value = WalkthroughControl.WalkthroughAction.CANCEL
            }
            2 -> {
                mSelectedOption?.let { concierge ->
                    concierge.walkthroughControl?.let { walkthrough ->
                        walkthrough.trackStepAnswer(mState ?: return, true)
                        walkthrough.stepEvents?.value = WalkthroughControl.WalkthroughAction.NEXT
                    }
                }
            }
        }
    }

    // 17 means selectedOption (1) or all (16); 18 means selectable (2) or all (16).
    override fun executeBindings() {
        val option: ConciergeViewModel?
        val selectable: Boolean?
        var dirtyFlags: Long
        var showMiddle = false
        var showOptions = false
        var isSelecting = false
        var alphaValue = 0F
        var selectState = false

        // Flags are copied and cleared under the lock, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        option = this.mSelectedOption
        selectable = this.mSelectable

        // With no selected option, showOptions stays false and the middle button is shown.
        if (dirtyFlags and 17L != 0L) {
            if (option != null) {
                showOptions = option.needsConciergeForm()
            }
            showMiddle = !showOptions
        }

        if (dirtyFlags and 18L != 0L) {
            // safeUnbox turns null into false. For example, null gives alpha 0.6 with the button
            // enabled, false gives 0.6 and disabled, and true gives 1.0 and enabled.
            isSelecting = (selectable == null)
            val selectableValue = ViewDataBinding.safeUnbox(selectable)
            // These bits are added to the local copy only and are not read again in this method.
            val bitsIfSelecting = if (isSelecting) 256L else 128L
            dirtyFlags = dirtyFlags or bitsIfSelecting

            if (dirtyFlags and 18L != 0L) {
                val modeBits = if (selectableValue) 64L else 32L
                dirtyFlags = dirtyFlags or modeBits
            }

            alphaValue = if (selectableValue) 1.0F else 0.6F
        }

        if (dirtyFlags and 18L != 0L) {
            // A missing value leaves the button enabled
            selectState = if (isSelecting) true else selectable!!
        }

        if (dirtyFlags and 16L != 0L) {
            BindingAdapters.setClickListener(leftButton, cancelClickListener)
            BindingAdapters.setClickListener(rightButton, nextClickListener)
        }

        if (dirtyFlags and 17L != 0L) {
            BindingAdapters.setVisible(middleButton, showMiddle)
            BindingAdapters.setVisible(optionsContainer, showOptions)
        }

        if (dirtyFlags and 18L != 0L) {
            // Alpha is set only when the build SDK value is at least 11; the enabled state is set
            // either way.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                rightButton.apply { alpha = alphaValue }
            }
            rightButton.isEnabled = selectState
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    // Sets only the all bit, which passes every flag test in executeBindings.
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    // Marks bit 8 and notifies id 34; no block in executeBindings tests bit 8, so the state is
    // read only when next is clicked.
    override fun setState(data: WalkthroughControl.WalkthroughStep?) {
        mState = data
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        notifyPropertyChanged(34)
        requestRebind()
    }

    override fun setSelectable(value: Boolean?) {
        mSelectable = value
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(73)
        requestRebind()
    }

    override fun setVariable(variable: Int, value: Any?): Boolean {
        return when {
            195 == variable -> {
                setSelectedOption(value as ConciergeViewModel?)
                true
            }
            73 == variable -> {
                setSelectable(value as Boolean?)
                true
            }
            // The options list is stored without a dirty bit or a rebind request.
            77 == variable -> {
                mOptions = value as List<String>?
                true
            }
            34 == variable -> {
                setState(value as WalkthroughControl.WalkthroughStep?)
                true
            }
            else -> false
        }
    }

    // Marks bit 1 and notifies id 195, which also drives the visibility block in executeBindings.
    override fun setSelectedOption(value: ConciergeViewModel?) {
        mSelectedOption = value
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(195)
        requestRebind()
    }
}
