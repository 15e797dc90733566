/*
 * Binds a one-field form to a PresentationForm and a UserDataReviewViewModel. Each setter stores
 * its variable, ORs a bit into _dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and pushes only the affected values into the views. Edits travel back through
 * the inverse text listener into the form's fieldValue. The keyboard done action and the submit
 * button both reach confirmRg through handleClick.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import app.presentation.model.PresentationForm
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setAllCaps
import app.ui.binding3.setCheckError
import app.ui.binding3.setOnActionDone
import app.ui.util.addRegexFilter
import app.userdata.review.UserDataReviewViewModel
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import com.google.android.material.textfield.TextInputLayout

class InputFieldBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : TruckFormBinding(
    component,
    view,
    0,
    os[1] as ConstraintLayout,
    os[4] as AppCompatEditText,
    os[5] as ProgressButton,
    os[0] as NestedScrollView,
    os[3] as TextInputLayout,
    os[2] as AppCompatTextView
), ClickHandler.Listener {
    /**
     * Each edit copies the field's current text into fieldValue of whatever form is held at that
     * moment; with no form set, the edit is not recorded.
     */
    var inputFieldandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val inputFieldText: String = TextViewBindingAdapter.getTextString(inputField)
            mValidationState?.fieldValue = inputFieldText
        }
    }
    /**
     * Pending-change bits, always read and written under synchronized(this). The starting all-ones
     * value is replaced by 0x4 when init calls invalidateAll, and 0x2 comes from setTruckDetail.
     */
    var _dirtyFlags: Long = -1
    val firstClickListener: View.OnClickListener
    val secondClickListener: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, null, null)
    )

    /**
     * Id 1 is the keyboard done listener and id 2 the submit button, so both paths run the same
     * confirmRg; with no truck detail set, nothing happens.
     */
    override fun handleClick(sourceId: Int, v: View?) {
        when (sourceId) {
            2 -> mTruckDetail?.confirmRg()
            1 -> mTruckDetail?.confirmRg()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var inputFieldTextJavaLangObjectNulls: String? = null
        var validationStateFieldError: String? = null
        var validationStateButtonValid = false
        // Taking and clearing the bits under one lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        val validationState = mValidationState
        var validationStateShowMessage = false
        // 0x1: validation state changed, 0x4: initial bind
        if (dirtyFlags and 0x5L != 0L) {
            if (validationState != null) {
                validationStateShowMessage = validationState.showTextField
                inputFieldTextJavaLangObjectNulls = validationState.fieldValue
                validationStateFieldError = validationState.fieldError
                validationStateButtonValid = validationState.isValidButton
            }
        }
        // One-time setup of filter, caps, listeners and watcher. Example: after only
        // setTruckDetail, dirtyFlags is 0x2, which matches neither 0x4 nor 0x5, so that pass
        // changes no view.
        if (dirtyFlags and 0x4L != 0L) {
            BindingAdapters.setIsCardElevated(rootLayout, true)
            inputField.addRegexFilter(
                Regex("[0-9a-zA-Z\u00e1\u00c1\u00e3\u00c3\u00e2\u00c2\u00e0\u00c0\u00e9\u00c9\u00ea\u00ca\u00ed\u00cd\u00f3\u00d3\u00f5\u00d5\u00f4\u00d4\u00fa\u00da\u00e7\u00c7 ]+")
            )
            setAllCaps(inputField, true)
            inputField.setOnActionDone(firstClickListener)
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputFieldandroidTextAttrChanged)
            BindingAdapters.setOnClick(submitButton, secondClickListener)
        }
        if (dirtyFlags and 0x5L != 0L) {
            // The data binding text adapter leaves the field untouched when the text already
            // matches, so writing back the value the inverse listener just stored does not set it
            // again.
            TextViewBindingAdapter.setText(inputField, inputFieldTextJavaLangObjectNulls)
            submitButton.applyEnabledAlpha(validationStateButtonValid)
            setCheckError(inputLayout, validationStateFieldError, true)
            BindingAdapters.setVisible(errorView, validationStateShowMessage)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        // Assigns instead of ORing, so pending 0x1 or 0x2 bits are dropped; 0x4 still satisfies
        // the 0x5 mask, so the next pass refreshes every view anyway.
        synchronized(this) { _dirtyFlags = 4L }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observed field is handled, so changing the form object in place triggers no pass;
        // setValidationState has to be called again for the views to follow.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (125 == variableId) {
            setValidationState(variable as PresentationForm?)
        } else if (195 == variableId) {
            setTruckDetail(variable as UserDataReviewViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setValidationState(validationState: PresentationForm?) {
        mValidationState = validationState
        synchronized(this) { _dirtyFlags = _dirtyFlags or 1L }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setTruckDetail(truckDetail: UserDataReviewViewModel?) {
        this.mTruckDetail = truckDetail
        // No mask in executeBindings tests 0x2, because the truck detail is read only when a click
        // arrives.
        synchronized(this) { _dirtyFlags = _dirtyFlags or 2L }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    init {
        rootLayout.tag = null
        inputField.tag = null
        submitButton.tag = null
        scrollView.tag = null
        inputLayout.tag = null
        errorView.tag = null
        setRootTag(view)
        // These ids must match the branches in handleClick, and both listeners exist before
        // invalidateAll schedules the first pass that installs them.
        firstClickListener = ClickHandler(this, 1)
        secondClickListener = ClickHandler(this, 2)
        invalidateAll()
    }
}
