/*
 * Binds a single-choice gender selector and a confirm button to a PresentationValidButton state
 * and a UserDataReviewViewModel. Setters set bits in dirtyFlags and request a rebind.
 * executeBindings then clears the bits and refreshes the button's enabled state, the option view's
 * selected position, or both. Picking an option stores its position in the view model's gender
 * control and marks the button valid. Confirming turns that position into a Gender, then either
 * invokes the validated emitter or posts an empty-field error.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.Gender
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import app.ui.widget.OptionSelectHandler
import app.presentation.model.PresentationValidButton
import app.userdata.review.UserDataReviewViewModel
import app.userdata.review.LicenseDateValidatedEmitter
import app.gender2.GenderViewModel
import app.validation.Validator

open class UserGenderBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SelectOptionListBinding(
    component,
    view,
    0,
    bindings[3] as ProgressButton?,
    bindings[1] as ConstraintLayout?,
    bindings[6] as Guideline?,
    bindings[7] as Guideline?,
    bindings[2] as CustomSelectOptionView?,
    bindings[0] as NestedScrollView?,
    bindings[5] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?
), OptionSelectHandler.OnOptionSelectedCallback, ClickHandler.Listener {
    /**
     * Bits are 1 for the select state, 2 for the select option, and 4 for setup plus both groups.
     * The starting -1 is replaced by 4 when init calls invalidateAll.
     */
    var dirtyFlags = -1L

    val optionListener: CustomSelectOptionView.OptionSelectedListener
    val clickListener: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            8,
            null,
            genderViewIndexes
        )
    )

    init {
        confirmButton.setTag(null)
        layout.setTag(null)
        scrollView.setTag(null)
        optionView.setTag(null)
        setRootTag(view)
        // Handler ids 1 and 2 are passed back to the callbacks. The callbacks ignore them, because
        // each handler has its own callback.
        optionListener = OptionSelectHandler(this, 1)
        clickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    /**
     * Does nothing without a view model. The position stored by onOptionSelected indexes
     * Gender.values(), so an index outside that range throws. With a gender, VALID is tracked
     * before the emitter runs. Without one, the error event is posted before INVALID is tracked.
     */
    final override fun onClick(id: Int, view: View) {
        mSelectOption?.let {
            it.onResetValidation()
            val state = it.userGenderControl
            val validated = LicenseDateValidatedEmitter(it)
            val gender = state.genderIndex?.let { index -> Gender.values()[index] }
            if (gender != null) {
                state.trackGenderConfirm(Validator.ValidationError.VALID)
                validated.invoke()
            } else {
                state.events.setValue(GenderViewModel.GenderEvent.EmptyFieldError)
                state.trackGenderConfirm(Validator.ValidationError.INVALID)
            }
        }
    }

    /**
     * Sets no dirty bit and only updates the view model, so the option view keeps the position the
     * user tapped. The stored position is what onClick reads later.
     */
    final override fun onOptionSelected(id: Int, position: Int) {
        mSelectOption?.let {
            it.userGenderControl?.let { state ->
                state.genderState.setValue(PresentationValidButton(true))
                state.genderIndex = position
            }
        }
    }

    public override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val selectState = mSelectState
        val viewModel = mSelectOption
        var enabled = false
        // 5 is bit 1 plus setup bit 4, and 6 is bit 2 plus bit 4. For example, calling only
        // setSelectState gives flags 1, so the button is updated and the selection is not.
        val stateFlags = flags and 5L
        if (stateFlags != 0L && selectState != null) {
            enabled = selectState.isValidButton
        }
        var genderIndex: Int? = null
        val viewModelFlags = flags and 6L
        // A null view model or gender control passes null to setSelectedPosition.
        if (viewModelFlags != 0L) {
            val genderState = viewModel?.userGenderControl
            if (genderState != null) {
                genderIndex = genderState.genderIndex
            }
        }
        // The click listener and option listener are installed only on the first pass after
        // invalidateAll.
        if ((flags and 4L) != 0L) {
            BindingAdapters.setClickListener(confirmButton, clickListener)
            BindingAdapters.setEnabled(layout, true)
            optionView.setListener(optionListener)
        }
        if (stateFlags != 0L) {
            confirmButton.setButtonEnabled(enabled)
        }
        if (viewModelFlags != 0L) {
            optionView.setSelectedPosition(genderIndex)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Sets only bit 4, which both group masks include, so the next pass refreshes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setSelectState(selectState: PresentationValidButton?) {
        this.mSelectState = selectState
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setSelectOption(selectOption: UserDataReviewViewModel?) {
        this.mSelectOption = selectOption
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Dispatches ids 125 and 195 to their setters and returns true. Any other id returns false
     * without using the value.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            125 -> {
                setSelectState(value as PresentationValidButton?)
            }
            195 -> {
                setSelectOption(value as UserDataReviewViewModel?)
            }

            else -> return false
        }
        return true
    }

    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Views without binding expressions are placed in slots 4 to 7 of the 8-slot array.
     */
    companion object {
        val genderViewIndexes: SparseIntArray = SparseIntArray()

        init {
            genderViewIndexes.put(R.id.tv_title_user_gender, 4)
            genderViewIndexes.put(R.id.tv_subtitle_user_gender, 5)
            genderViewIndexes.put(R.id.guideline_left, 6)
            genderViewIndexes.put(R.id.guideline_right, 7)
        }
    }


}
