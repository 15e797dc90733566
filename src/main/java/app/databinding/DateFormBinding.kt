/*
 * Connects a date form to two sources. The Presentation in mOptions fills both date fields, their
 * error layouts, the error text and the save button, and the UserDataReviewViewModel in mProfile
 * handles submits. setOptions and setProfile store their value, set a dirty bit and request a
 * rebind. executeBindings then applies the Presentation, and the text watchers write edits back
 * into it.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import dordeza.DordeZaViewModel
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputMask
import app.ui.binding3.setOnActionDone
import app.userdata.review.UserDataReviewViewModel
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import callback.ClickHandler
import com.google.android.material.textfield.TextInputLayout

/**
 * Binds a DordeZaViewModel.Presentation to two date fields, their error layouts, an error
 * text and a save button. The ten binding slots are passed to ProfileBinding in the order it
 * expects, not in slot order.
 */
class DateFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View?,
    bindings: Array<Any?>?
) : ProfileBinding(
    bindingComponent, root, 0,
    bindings!![7] as ProgressButton,
    bindings[1] as ConstraintLayout,
    bindings[4] as AppCompatEditText,
    bindings[6] as AppCompatEditText,
    bindings[8] as Guideline,
    bindings[9] as Guideline,
    bindings[0] as NestedScrollView,
    bindings[3] as TextInputLayout,
    bindings[5] as TextInputLayout,
    bindings[2] as AppCompatTextView
), ClickHandler.Listener {
    /**
     * Bits: 1 is the Presentation, 2 the view model and 4 the full invalidation, so 5 covers
     * either the Presentation or a full pass. Bit 2 is not tested here, because the view model is
     * read only when a click arrives.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // If bit 1 is set but the Presentation is null, both fields and both errors are cleared,
        // the error text is hidden, and the button's loading and alpha calls get false.
        val currentPresentation = mOptions
        var firstLicenseDate: String? = null
        var showTextField = false
        var firstLicenseDateError: String? = null
        var expirationLicenseDate: String? = null
        var expirationLicenseDateError: String? = null
        var isValidButton = false
        var isLoading = false
        if (dirtyFlags and 5L != 0L) {
            if (currentPresentation != null) {
                isValidButton = currentPresentation.isValidButton
                firstLicenseDate = currentPresentation.firstLicenseDate
                showTextField = currentPresentation.showTextField
                firstLicenseDateError = currentPresentation.firstLicenseDateError
                expirationLicenseDate = currentPresentation.expirationLicenseDate
                expirationLicenseDateError = currentPresentation.expirationLicenseDateError
                isLoading = currentPresentation.isLoading
            }
        }
        // Runs only on a full pass, installing the click handler, both date masks, the done action
        // and both text watchers.
        if (dirtyFlags and 4L != 0L) {
            BindingAdapters.setOnClick(saveButton, clickHandler2)
            BindingAdapters.setEnabled(container, true)
            nameField.setInputMask(InputMask.DATE)
            TextViewBindingAdapter.setTextWatcher(nameField, null, null, null, nameListener)
            phoneField.setInputMask(InputMask.DATE)
            phoneField.setOnActionDone(clickHandler1)
            TextViewBindingAdapter.setTextWatcher(phoneField, null, null, null, phoneListener)
        }
        if (dirtyFlags and 5L != 0L) {
            saveButton.setLoading(isLoading)
            saveButton.applyEnabledAlpha(isValidButton)
            // nameField shows expirationLicenseDate and phoneField shows firstLicenseDate. The
            // listeners below write back to the same properties, so this pairing must match in
            // both places.
            TextViewBindingAdapter.setText(nameField, expirationLicenseDate)
            TextViewBindingAdapter.setText(phoneField, firstLicenseDate)
            setCheckError(nameLayout, expirationLicenseDateError, true)
            setCheckError(phoneLayout, firstLicenseDateError, true)
            BindingAdapters.setVisible(errorText, showTextField)
        }
    }

    /**
     * Copies nameField's text into expirationLicenseDate on each change. If there is no
     * Presentation, the text is dropped.
     */
    var nameListener: InverseBindingListener = InverseBindingListener {
        val expirationLicenseDate = TextViewBindingAdapter.getTextString(nameField)
        val currentPresentation = mOptions
        if (currentPresentation != null) {
            currentPresentation.expirationLicenseDate = expirationLicenseDate
        }
    }

    /**
     * Copies phoneField's text into firstLicenseDate on each change. If there is no Presentation,
     * the text is dropped.
     */
    var phoneListener: InverseBindingListener = InverseBindingListener {
        val firstLicenseDate = TextViewBindingAdapter.getTextString(phoneField)
        val currentPresentation = mOptions
        if (currentPresentation != null) {
            currentPresentation.firstLicenseDate = (firstLicenseDate)
        }
    }

    /**
     * Id 2 is the save button and id 1 the done action of phoneField. Both submit, and nothing
     * happens while mProfile is null.
     */
    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            2 -> {
                val currentViewModel = mProfile
                currentViewModel?.submitDordeZa()
            }
            1 -> {
                val currentViewModel = mProfile
                currentViewModel?.submitDordeZa()
            }
        }
    }

    /**
     * There are no includes, so only this binding's own flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 4 is the full-pass bit covered by both masks in executeBindings, and it overwrites any other
     * pending bits.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    /**
     * Unknown ids return false. A known id with a value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (125 == variableId) {
            setOptions(variable as DordeZaViewModel.Presentation?)
        } else if (195 == variableId) {
            setProfile(variable as UserDataReviewViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setProfile(viewModel: UserDataReviewViewModel?) {
        this.mProfile = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setOptions(presentation: DordeZaViewModel.Presentation?) {
        this.mOptions = presentation
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    val clickHandler2: View.OnClickListener
    val clickHandler1: View.OnClickListener
    /**
     * All bits are set until init's invalidateAll replaces them with 4.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills 10 slots with no included layouts, and only the two guidelines need
     * VIEW_IDS entries.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View?
    ) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 10, null, VIEW_IDS)
    ) {
    }

    /**
     * No observable fields are registered, so field changes never set a bit.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.guideline_left, 8)
            VIEW_IDS.put(R.id.guideline_right, 9)
        }
    }

    /**
     * The two click handlers are built before invalidateAll, because the first pass it schedules
     * installs them.
     */
    init {
        saveButton.tag = null
        container.tag = null
        nameField.tag = null
        phoneField.tag = null
        scrollView.tag = null
        nameLayout.tag = null
        phoneLayout.tag = null
        errorText.tag = null
        setRootTag(root)
        clickHandler2 = ClickHandler(this, 2)
        clickHandler1 = ClickHandler(this, 1)
        invalidateAll()
    }
}
