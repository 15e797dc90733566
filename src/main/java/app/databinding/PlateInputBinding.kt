/*
 * Binds a truck-plate form to a TruckPlateViewModel and its TruckPlatePresentation state. The
 * state sets the plate text, the button enablement, the field error and the info visibility, and
 * edits flow back into truckPlate through plateTextListener. Both the submit button and the
 * keyboard's done action end in submitPlate. Dirty bits: 1 state, 2 model, 4 full invalidate;
 * executeBindings reads and clears them under a lock.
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

import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.beagle.designsystem.attr.InputType
import br.com.dalderia.presentation.ui.custom.view.ProgressButton

import com.google.android.material.textfield.TextInputLayout

import onboarding.TruckPlateViewModel
import callback.ClickHandler
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setAllCaps
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputMask
import app.ui.binding3.setInputType
import app.ui.binding3.setOnActionDone

class PlateInputBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FormBinding(
    bindingComponent,
    root,
    0,
    bindings[5] as ProgressButton?,
    bindings[1] as ConstraintLayout?,
    bindings[4] as EditText?,
    bindings[6] as Guideline?,
    bindings[7] as Guideline?,
    bindings[0] as NestedScrollView?,
    bindings[3] as TextInputLayout?,
    bindings[2] as TextView?
), ClickHandler.Listener {

    // Writes the typed plate back into the UI state.
    val plateTextListener: InverseBindingListener = InverseBindingListener {
        // emailField is the plate input here. Each edit overwrites mState.truckPlate directly
        // without a rebind, and while mState is null the text is not kept.
        val textString = TextViewBindingAdapter.getTextString(emailField)
        val state = mState
        if (state != null) {
            state.truckPlate = textString
        }
    }
    var mDirtyFlags = -1L
    val firstClickListener: View.OnClickListener
    val secondClickListener: View.OnClickListener

    /**
     * mapBindings fills 8 slots with no includes, and sViewsWithIds fixes only the guidelines at 6
     * and 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    init {
        submitButton.tag = null
        container.tag = null
        emailField.tag = null
        scrollView.tag = null
        inputLayout.tag = null
        titleText.tag = null
        setRootTag(root)
        // Source 1 goes to the field's done action and source 2 to the submit button, and onClick
        // runs submitPlate for either.
        firstClickListener = ClickHandler(this, 1)
        secondClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    // Both click sources submit the plate.
    override fun onClick(sourceId: Int, callbackArg: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val model = mModel
                if (model != null) {
                    model.submitPlate()
                }
            }
        } else {
            val model = mModel
            if (model != null) {
                model.submitPlate()
            }
        }
    }

    public override fun executeBindings() {
        // Zeroing under the lock means a bit that a setter raises during this pass survives for
        // the next one.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val state = mState
        var uiEnabled = false
        // 5 covers bit 1 (setState) and bit 4 (invalidateAll). setModel alone gives dirtyFlags 2,
        // and 5 and 2 is 0, so the state views are skipped; the model is only read in onClick.
        val stateDirty = 5L and dirtyFlags
        var uiError: String? = null
        var uiShowInfo = false
        var uiPlate: String? = null
        // A null state leaves the defaults: button disabled, no error, null text and info hidden.
        if (stateDirty != 0L && state != null) {
            uiEnabled = state.showValidButton
            uiError = state.truckPlateFieldError
            uiShowInfo = state.showTextField
            uiPlate = state.truckPlate
        }
        // Setup that depends on no variable runs only after invalidateAll.
        if ((dirtyFlags and 0x4L) != 0L) {
            BindingAdapters.setOnClick(submitButton, secondClickListener)
            BindingAdapters.hideKeyboardOnTouch(container, true)
            emailField.setInputMask(InputMask.PLATE)
            setInputType(emailField, InputType.TEXT_AND_NUMBER)
            setAllCaps(emailField, true)
            // The mask, the text-and-number input type and all caps shape what the user can type
            // before it reaches plateTextListener.
            emailField.setOnActionDone(firstClickListener)
            TextViewBindingAdapter.setTextWatcher(
                emailField,
                null,
                null,
                null,
                plateTextListener
            )
        }
        if (stateDirty != 0L) {
            submitButton.setButtonEnabled(uiEnabled)
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // echoing the typed plate back does not reset the field.
            TextViewBindingAdapter.setText(emailField, uiPlate)
            setCheckError(inputLayout, uiError, true)
            BindingAdapters.setVisible(titleText, uiShowInfo)
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so nothing triggers here.
     */
    public override fun onFieldChange(localFieldId: Int, viewModel: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun setModel(viewModel: TruckPlateViewModel?) {
        this.mModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    override fun setState(truckPlateState: TruckPlateViewModel.TruckPlatePresentation?) {
        this.mState = truckPlateState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Id 125 sets the state and 31 the model; any other id returns false.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        if (125 == variableId) {
            setState(viewModel as TruckPlateViewModel.TruckPlatePresentation?)
        } else if (31 != variableId) {
            return false
        } else {
            setModel(viewModel as TruckPlateViewModel?)
        }
        return true
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideline_left, 6)
            sViewsWithIds.put(R.id.guideline_right, 7)
        }
    }
}
