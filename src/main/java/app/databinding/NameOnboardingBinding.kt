/*
 * Binds the name step of onboarding. A NameViewModel.Presentation set as Address fills the name
 * field, its error, the title visibility and the save button state, and a RegisterViewModel set as
 * User handles the save click. Typed text is written straight into presentation.name by an inverse
 * listener. The click path validates the name, tracks analytics, and then either posts a NameState
 * event or shows the validation message. Nothing is registered as observable, so views change only
 * when a new presentation is set or on a full rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputType
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputType
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import app.onboarding.RegisterViewModel
import onboarding.NameViewModel
import app.analytics.AnalyticsEvent
import app.analytics.EventParam

/**
 * Eight views are mapped: indices 6 and 7 come from VIEW_IDS and the others from the layout's
 * bound views. 0 is passed as the observable slot count.
 */
open class NameOnboardingBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : ProfileEditBinding(
    _bindingComponent, _root, 0,
    bindings[5] as ProgressButton,
    bindings[1] as ConstraintLayout,
    bindings[4] as EditText,
    bindings[6] as Guideline,
    bindings[7] as Guideline,
    bindings[0] as NestedScrollView,
    bindings[3] as TextInputLayout,
    bindings[2] as AppCompatTextView
), ClickHandler.Listener {

    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent,
        _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, VIEW_IDS)
    )

    // pushes the edited text back into the presentation's name
    var nameChangeListener: InverseBindingListener = InverseBindingListener {
        // This is a plain property assignment and triggers no rebind. The view and
        // presentation.name are linked only through the user's typing and the next setAddress.
        val textString = TextViewBindingAdapter.getTextString(nameInput)
        val presentation = mAddress
        if (presentation != null) {
            presentation.name = textString
        }
    }
    /**
     * 0x1 is the presentation, 0x2 the user and 0x4 a full rebind; the invalidateAll in init
     * replaces the initial -1 with 0x4.
     */
    var mDirtyFlags: Long = -1L
    // Listeners
    val mCallback3: View.OnClickListener

    init {
        this.saveButton.setTag(null)
        this.container.setTag(null)
        this.nameInput.setTag(null)
        this.scrollView.setTag(null)
        this.inputLayout.setTag(null)
        setRootTag(_root)
        // Its number 1 reaches onClick as _callbackId, which onClick never reads.
        mCallback3 = ClickHandler(this, 1)
        invalidateAll()
    }

    // runtime functions
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        // Ids 125 and 195 map to the two variables; any other id returns false.
        if (125 == variableId) {
            setAddress(variable as NameViewModel.Presentation?)
        }
        else if (195 == variableId) {
            setUser(variable as RegisterViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * No observable slots are registered, so no field change ever marks this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }
    override fun setAddress(Address: NameViewModel.Presentation?): Unit {
        this.mAddress = Address
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }
    override fun setUser(User: RegisterViewModel?): Unit {
        this.mUser = User
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }
    public override fun executeBindings(): Unit {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val presentation = mAddress
        var presentationshowValidButton: kotlin.Boolean = false
        // 0x5 is the presentation bit plus the full-rebind bit. The user bit 0x2 is in no mask,
        // because mUser is read only at click time, so setUser schedules a pass that changes no
        // view.
        val presentationDirty = dirtyFlags and 0x5L
        var presentationnameFieldError: String? = null
        var presentationname: String? = null
        var presentationshowTextField: kotlin.Boolean = false
        // Without a presentation the defaults apply: a null name and error, and false for
        // applyEnabledAlpha and setVisible. For example, setAddress(null) empties the field and
        // hides the title.
        if (presentationDirty != 0L && presentation != null) {
                    // read presentation.showValidButton
                    presentationshowValidButton = presentation.showValidButton
                    // read presentation.nameFieldError
                    presentationnameFieldError = presentation.nameFieldError
                    // read presentation.name
                    presentationname = presentation.name
                    // read presentation.showTextField
                    presentationshowTextField = presentation.showTextField
        }
        // Runs only on a full rebind: the save click, hiding the keyboard on touch of the
        // container, the name input type, and the text watcher that feeds nameChangeListener.
        if ((dirtyFlags and 0x4L) != 0L) {
                BindingAdapters.setOnClick(this.saveButton, this.mCallback3)
                BindingAdapters.hideKeyboardOnTouch(this.container, true)
                setInputType(this.nameInput, InputType.NAME)
                TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameChangeListener)
        }
        if (presentationDirty != 0L) {
                this.saveButton.applyEnabledAlpha(presentationshowValidButton)
                TextViewBindingAdapter.setText(this.nameInput, presentationname)
                setCheckError(this.inputLayout, presentationnameFieldError, true)
                BindingAdapters.setVisible(this.titleText, presentationshowTextField)
        }
    }
    final override fun onClick(_callbackId: Int, _view: View?): Unit {
        val user = mUser
        if (user != null) {
            val nameViewModel = user.registerNameControl
            if (nameViewModel != null) {
                    // The name is taken from nameViewModel.getPresentation(), not from mAddress.
                    val enteredName = nameViewModel.getPresentation().name
                    val validation = nameViewModel.nameValidatorUseCase.validate(enteredName)
                    // The field error is reset with an empty string before the result is acted on,
                    // and it is set again only on the message branch.
                    nameViewModel.setNameFieldError("")
                    val status = validation.type
                    // The status is tracked on every click, whatever branch follows.
                    nameViewModel.analytics.trackEvent(
                        AnalyticsEvent.ONBOARDING_NAME_SUBMIT_CLICK,
                        mapOf(Pair(EventParam.STATUS, status.toString()))
                    )
                    // The branch depends on the enum ordinal, so reordering the status enum
                    // changes which statuses show a message. Example: ordinal 0 posts NameEmpty,
                    // while ordinal 35 shows validation.message.
                    val ordinal = validation.type.ordinal
                    // these statuses show the validation message instead of moving on
                    if (ordinal != 4 && ordinal != 35 && ordinal != 37) {
                        nameViewModel.events.setValue(NameViewModel.NameState.NameEmpty)
                    } else {
                        nameViewModel.setNameFieldError(validation.message)
                    }
            }
        }
    }

    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()

        /**
         * The guidelines have no binding expression, so they are found by id and placed at indices
         * 6 and 7.
         */
        init {
            VIEW_IDS.put(R.id.guideline_left, 6)
            VIEW_IDS.put(R.id.guideline_right, 7)
        }
    }
}
