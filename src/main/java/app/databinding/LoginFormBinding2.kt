/*
 * Binds a SuggestionViewModel to a form with a text input, its TextInputLayout, a title, a
 * subtitle, an icon and a ProgressButton. Each of the state's six observable fields is registered
 * under its own local id. A change reaches onFieldChange, sets one dirty bit and requests a
 * rebind, and executeBindings then rereads only that field and updates only its view. Clicks on
 * the root layout, the icon and the button arrive through onClick with ids 1, 2 and 3 and emit
 * events on the state, while inputListener writes typed text back into titleText.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCheckError
import app.ui.binding3.setDisableEmoticons
import app.ui.binding3.setForceRequestFocus
import app.ui.binding3.setVerticalScrollBar
import callback.ClickHandler
import app.util2.AppUtils
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import com.google.android.material.textfield.TextInputLayout
import ui.dialogs.SuggestionViewModel
import app.validation.Validator

class LoginFormBinding2 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProgressInputBinding(
    component, root, 6, bindings[6] as ProgressButton,
    bindings[5] as EditText,
    bindings[7] as Guideline,
    bindings[8] as Guideline,
    bindings[1] as AppCompatImageView,
    bindings[4] as TextInputLayout,
    bindings[2] as TextView,
    bindings[3] as TextView
), ClickHandler.Listener {
    // Two-way binding: pushes the typed text back into the presenter's title text
    var inputListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val name: String? = TextViewBindingAdapter.getTextString(input)
            // If there is no state, or the state has no titleText field, the typed text is not
            // stored anywhere.
            val state = mState
            if (state != null) {
                val titleText: ObservableField<String>? = state.titleText
                if (titleText != null) {
                    titleText.set(name)
                }
            }
        }
    }
    /**
     * Bits 1, 2, 4, 8, 16 and 32 stand for hintText, suggestionText, isLoading, errorText,
     * buttonText and titleText; 64 means a new state and 128 a full refresh. Each mask in
     * executeBindings is one field bit plus 0xc0, so a new state or a full refresh rereads every
     * field.
     */
    var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout
    /**
     * Listeners for the icon (id 2), the root layout (id 1) and the button (id 3), attached to
     * their views during a full refresh.
     */
    val mCallback6: View.OnClickListener
    val mCallback5: View.OnClickListener
    val mCallback4: View.OnClickListener

    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds)
    )

    companion object {
        // Maps the guideline view ids to binding indexes 7 and 8, the slots that the primary
        // constructor casts to Guideline.
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.guideline_left, 7)
            put(R.id.guideline_right, 8)
        }
    }

    init {
        button.tag = null
        input.tag = null
        icon.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        inputLayout.tag = null
        title.tag = null
        subtitle.tag = null
        setRootTag(root)
        mCallback6 = ClickHandler(this, 2)
        mCallback5 = ClickHandler(this, 1)
        mCallback4 = ClickHandler(this, 3)
        invalidateAll()
    }

    /**
     * idx is the id each ClickHandler was given in init.
     */
    override fun onClick(idx: Int, v: View?) {
        when (idx) {
            1 -> {
                val p = mState
                // A click on the root layout starts a suggestion only while the state reports
                // isEnabled; with a null state the click is ignored.
                if (p != null && p.isEnabled) {
                    p.events.emit(SuggestionViewModel.SuggestionEvent.SuggestionStarted)
                }
            }
            2 -> {
                val p = mState
                if (p != null) {
                    p.events.emit(SuggestionViewModel.SuggestionEvent.SuggestionDismissed)
                }
            }
            3 -> {
                val p = mState
                if (p != null) {
                    // A result other than VALID puts its message into buttonText, which executeBindings
                    // hands to setCheckError on inputLayout. Any other status emits the current
                    // text.
                    val result = p.validator.validate(AppUtils.getStringOrEmpty(p.titleText))
                    when (result.type) {
                        // error: show the validation message
                        Validator.ValidationError.VALID -> p.events.emit(
                            SuggestionViewModel.SuggestionEvent.SuggestionSelected(
                                AppUtils.getStringOrEmpty(p.titleText)
                            )
                        )
                        else -> p.buttonText.set(result.message)
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock, so a field change during this pass sets its
        // bit again for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val state = mState
        var hintText: String? = null
        var suggestionText: String? = null
        var isLoading = false
        var errorText: String? = null
        var buttonText: String? = null
        var titleText: String? = null
        // 0xff covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags and 0xffL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val hintTextField = state?.hintText
                // Registering again under the same local id moves the observer to the current
                // state's field; with a null state the field is null and the old registration is
                // dropped.
                updateRegistration(0, hintTextField)
                hintText = hintTextField?.get()
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val suggestionTextField = state?.suggestionText
                updateRegistration(1, suggestionTextField)
                suggestionText = suggestionTextField?.get()
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val isLoadingField = state?.isLoading
                updateRegistration(2, isLoadingField)
                // A null state or field reads as false here, and that false is then passed to
                // setButtonEnabled.
                isLoading = isLoadingField?.get() ?: false
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val errorTextField = state?.errorText
                updateRegistration(3, errorTextField)
                errorText = errorTextField?.get()
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val buttonTextField = state?.buttonText
                updateRegistration(4, buttonTextField)
                buttonText = buttonTextField?.get()
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                val titleTextField = state?.titleText
                updateRegistration(5, titleTextField)
                titleText = titleTextField?.get()
            }
        }

        // Setup that does not depend on the state runs only on a full refresh, which includes the
        // first pass, when the flags start at -1.
        if ((dirtyFlags and 0x80L) != 0L) {
            BindingAdapters.setOnClick(button, mCallback4)
            setDisableEmoticons(input, true)
            setForceRequestFocus(input, true)
            // IME action "done" with a multi-line, sentence-capitalized input
            input.imeOptions = 6
            input.setRawInputType(147456)
            setVerticalScrollBar(input, true)
            // Only the inverse listener is installed: typed text goes to inputListener, which
            // writes titleText, and that change then sets bit 32 and rebinds the input.
            TextViewBindingAdapter.setTextWatcher(
                input,
                null as TextViewBindingAdapter.BeforeTextChanged?,
                null as TextViewBindingAdapter.OnTextChanged?,
                null as TextViewBindingAdapter.AfterTextChanged?,
                inputListener
            )
            BindingAdapters.setOnClick(icon, mCallback6)
            BindingAdapters.setOnClick(rootLayout, mCallback5)
        }
        // Each view update below uses the same mask as its read above, so a view changes only when
        // its own field or the whole state was marked.
        if ((dirtyFlags and 0xc2L) != 0L) {
            button.setText(suggestionText.orEmpty())
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            button.setButtonEnabled(isLoading)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(input, titleText)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            setCheckError(inputLayout, buttonText, false)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(title, errorText)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(subtitle, hintText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 128 alone is enough, because every mask checked in executeBindings includes it.
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * Local ids 0 to 5 match the updateRegistration calls in executeBindings; an unknown id
     * returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangePresenterHintText(`object` as ObservableField<*>, fieldId)
            1 -> return onChangePresenterSuggestionText(`object` as ObservableField<*>, fieldId)
            2 -> return onChangePresenterIsLoading(`object` as ObservableBoolean, fieldId)
            3 -> return onChangePresenterErrorText(`object` as ObservableField<*>, fieldId)
            4 -> return onChangePresenterButtonText(`object` as ObservableField<*>, fieldId)
            5 -> return onChangePresenterTitleText(`object` as ObservableField<*>, fieldId)
        }
        return false
    }

    private fun onChangePresenterHintText(
        presenterHintText: ObservableField<*>,
        presenterHintTextOffset: Int
    ): Boolean {
        // An ObservableField reports a change of its value with field id 0; any other id is not
        // tracked and returns false.
        if (presenterHintTextOffset == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangePresenterSuggestionText(
        presenterSuggestionText: ObservableField<*>,
        presenterSuggestionTextOffset: Int
    ): Boolean {
        if (presenterSuggestionTextOffset == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangePresenterIsLoading(
        presenterIsLoading: ObservableBoolean,
        presenterIsLoadingOffset: Int
    ): Boolean {
        if (presenterIsLoadingOffset == 0) {
            synchronized(this) {
                // Bit 4 drives only setButtonEnabled on the button.
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangePresenterErrorText(
        presenterErrorText: ObservableField<*>,
        presenterErrorTextOffset: Int
    ): Boolean {
        if (presenterErrorTextOffset == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangePresenterButtonText(
        presenterButtonText: ObservableField<*>,
        presenterButtonTextOffset: Int
    ): Boolean {
        if (presenterButtonTextOffset == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    private fun onChangePresenterTitleText(
        presenterTitleText: ObservableField<*>,
        presenterTitleTextOffset: Int
    ): Boolean {
        if (presenterTitleTextOffset == 0) {
            synchronized(this) {
                // Bit 32 makes executeBindings copy titleText into the input, even when
                // inputListener has just written that text from the input.
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    /**
     * Bit 64 is in every mask, so replacing the state rereads all six fields and moves each
     * registration to the new state's observables.
     */
    override fun setState(presenter: SuggestionViewModel?) {
        this.mState = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
        }
        // 195 is the id of the layout's view-model variable
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 195 sets the state; other ids return false.
        if (195 == variableId) {
            this.setState(variable as SuggestionViewModel?)
            return true
        }
        return false
    }
}
