/*
 * Binds the login screen's views to a LoginViewModel held as the state variable. Setting the
 * state, or a change in one of its registered observable fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits, re-reads only the affected fields,
 * re-registers their observers and pushes the values to the views. Text typed into the email and
 * password inputs flows the other way, through two inverse listeners that write into the state's
 * observable fields. Clicks and the keyboard done action reach onClick as numbered callbacks,
 * which call login or post a navigation event plus an analytics event.
 */
package app.databinding

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding3.setCheckError
import app.ui.binding3.setEnableUnderline
import app.ui.binding3.setInputMask
import app.ui.binding3.setInputPassword
import app.ui.binding3.setOnActionDone
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import app.login.bindings.LoginViewModel
import app.analytics.AnalyticsEvent

/**
 * The bindings array comes from mapBindings: slots 10 to 12 are filled through VIEW_IDS and the
 * rest from the layout's bound views. The 7 is the number of observable slots, 0 to 6, used by
 * updateRegistration and onFieldChange.
 */
open class LoginBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : PasswordFormBinding(
    _bindingComponent, _root, 7,
    bindings[11] as AppBarLayout,
    bindings[7] as ProgressButton,
    bindings[10] as ConstraintLayout,
    bindings[3] as EditText,
    bindings[5] as EditText,
    bindings[12] as AppCompatImageView,
    bindings[2] as TextInputLayout,
    bindings[4] as PasswordTextInputLayout,
    bindings[1] as Toolbar,
    bindings[6] as TextView,
    bindings[8] as TextView
), ClickHandler.Listener {

    /**
     * Public entry point: mapBindings walks the view tree under _root into a 13-entry array, which
     * the private constructor then casts into the typed views.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(
        _bindingComponent,
        _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, VIEW_IDS)
    )

    // pushes the edited text back into state.email
    var inputChangeListenerEmail: InverseBindingListener = InverseBindingListener {
        // Runs after the user edits the email field. If the state or its email field is null, the
        // edit is dropped without error; otherwise setting the ObservableField notifies slot 3,
        // which marks 0x8.
        val textString = TextViewBindingAdapter.getTextString(emailInput)
        val state = mState
        if (state != null) {
            val stateEmail = state.email
            if (stateEmail != null) {
                stateEmail.set(textString)
            }
        }
    }

    // pushes the edited text back into state.password
    var passwordChangeListener: InverseBindingListener = InverseBindingListener {
        // Same path for the password field: the edit reaches state.password only when both the
        // state and its field are non-null, and the field's change then marks 0x4.
        val textString = TextViewBindingAdapter.getTextString(passwordInput)
        val state = mState
        if (state != null) {
            val statePassword = state.password
            if (statePassword != null) {
                statePassword.set(textString)
            }
        }
    }
    /**
     * Bit map: 0x1 to 0x40 follow observable slots 0 to 6, 0x80 is the state variable and 0x100 is
     * a full rebind. The initial -1 is replaced by 0x100 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    // views
    val mboundView9: Group
    // Listeners
    val mCallback2: View.OnClickListener
    /**
     * Each ClickHandler forwards to onClick with its number: 1 is the password done action, 2 is
     * forgot password, 3 is the main button and 4 is sign up.
     */
    val mCallback4: View.OnClickListener
    val mCallback1: View.OnClickListener
    val mCallback3: View.OnClickListener

    init {
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.button.setTag(null)
        this.emailInput.setTag(null)
        this.passwordInput.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        // The Group at index 9 has no field in the superclass, so this binding keeps it itself;
        // its visibility is driven by formValid.
        mboundView9 = bindings[9] as Group
        mboundView9.setTag(null)
        this.emailLayout.setTag(null)
        this.passwordLayout.setTag(null)
        this.toolbar.setTag(null)
        this.forgotText.setTag(null)
        this.signupText.setTag(null)
        setRootTag(_root)
        mCallback2 = ClickHandler(this, 2)
        mCallback4 = ClickHandler(this, 4)
        mCallback1 = ClickHandler(this, 1)
        mCallback3 = ClickHandler(this, 3)
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll()
    }

    // runtime functions
    public override fun invalidateAll() {
        // Assigns rather than ORs. 0x100 lies inside every block mask in executeBindings (0x181,
        // 0x182 and so on), so one full pass refreshes all views and re-runs the one-time setup.
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings clears all of them at once.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        // 195 is the only variable id this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (195 == variableId) {
            setState(variable as LoginViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so the
        // numbers here and there must match; an unknown slot returns false.
        return when (localFieldId) {
            0 -> onChangeStateLoading(`object` as ObservableBoolean?, fieldId)
            1 -> onChangeStateKeyboardOpen(`object` as ObservableBoolean?, fieldId)
            2 -> onChangeStatePassword(`object` as ObservableField<*>?, fieldId)
            3 -> onChangeStateEmail(`object` as ObservableField<*>?, fieldId)
            4 -> onChangeStatePasswordError(`object` as ObservableField<*>?, fieldId)
            5 -> onChangeStateEmailError(`object` as ObservableField<*>?, fieldId)
            6 -> onChangeStateFormValid(`object` as ObservableBoolean?, fieldId)
            else -> false
        }
    }
    private fun onChangeStateLoading(stateLoading: ObservableBoolean?, fieldId: Int): Boolean {
        // Only whole-object notifications (field id 0) mark the slot dirty; a change reported for
        // a specific property id returns false and is ignored.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeStateKeyboardOpen(stateKeyboardOpen: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
    private fun onChangeStatePassword(statePassword: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }
    private fun onChangeStateEmail(stateEmail: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }
    private fun onChangeStatePasswordError(statePasswordError: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }
    private fun onChangeStateEmailError(stateEmailError: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }
    private fun onChangeStateFormValid(stateFormValid: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }
    override fun setState(State: LoginViewModel?): Unit {
        // The new state is stored before 0x80 is set. Because 0x80 is in every block mask, the
        // next pass re-reads and re-registers all seven fields from the new object, which replaces
        // the observers held on the old one.
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        // Notifies observers of this binding that variable 195 changed, then schedules the rebind.
        notifyPropertyChanged(195)
        super.requestRebind()
    }
    public override fun executeBindings(): Unit {
        // Flags are read and cleared under the same lock that the change handlers take, so a
        // change arriving mid-pass sets fresh bits for the next pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val state = mState
        var booleanbuttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse: kotlin.Boolean = false
        var booleanideallyInvisibleandroidBooleanFalseAndroidBooleanFalse: kotlin.Boolean = false
        var streamErrorpassword: kotlin.String? = null
        var stateemailError: kotlin.String? = null
        var buttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse: kotlin.Boolean = false
        var statepasswordJavaLangObjectNull: String? = null
        var stateemailJavaLangObjectNull: String? = null
        var booleanbuttonEnabledandroidBooleanFalsestateformValid: kotlin.Boolean = false
        // 0x1ff covers every bit, and each inner block runs when its own bit, 0x80 or 0x100 is
        // set. For example, a password edit sets only 0x4, so only the 0x184 block runs and the
        // other views keep their current values.
        if ((dirtyFlags and 0x1ffL) != 0L) {
                if ((dirtyFlags and 0x181L) != 0L) {
                        val stateloading = state?.loading
                        // Registering a null field still updates slot 0, so a state without
                        // loading stops notifications from a previous one.
                        updateRegistration(0, stateloading)
                        if (stateloading != null) {
                            // read state.loading
                            booleanideallyInvisibleandroidBooleanFalseAndroidBooleanFalse = stateloading.get()
                        }
                }
                // With no state or no loading the flag stays false, so the inputs below end
                // up enabled.
                if ((dirtyFlags and 0x182L) != 0L) {
                        val stateInProgress = state?.loading
                        // Slot 1 is given state.loading, the same object as slot 0, so one loading
                        // change fires both slots. onChangeStateKeyboardOpen sets 0x2, which runs
                        // the enable and progress block, and slot 0 sets 0x1, which runs
                        // setLoading.
                        updateRegistration(1, stateInProgress)
                        if (stateInProgress != null) {
                            // read state.loading
                            booleanbuttonEnabledandroidBooleanFalsestateformValid = stateInProgress.get()
                        }
                    // read !state.loading
                    booleanbuttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse = !booleanbuttonEnabledandroidBooleanFalsestateformValid
                }
                if ((dirtyFlags and 0x184L) != 0L) {
                        val statepassword = state?.password
                        updateRegistration(2, statepassword)
                        if (statepassword != null) {
                            // read state.password
                            statepasswordJavaLangObjectNull = statepassword.get()
                        }
                }
                if ((dirtyFlags and 0x188L) != 0L) {
                        val stateemail = state?.email
                        updateRegistration(3, stateemail)
                        if (stateemail != null) {
                            // read state.email
                            stateemailJavaLangObjectNull = stateemail.get()
                        }
                }
                if ((dirtyFlags and 0x190L) != 0L) {
                        val statepasswordErrorField = state?.passwordError
                        updateRegistration(4, statepasswordErrorField)
                        if (statepasswordErrorField != null) {
                            // read state.passwordError
                            streamErrorpassword = statepasswordErrorField.get()
                        }
                }
                if ((dirtyFlags and 0x1a0L) != 0L) {
                        val stateemailErrorField = state?.emailError
                        updateRegistration(5, stateemailErrorField)
                        if (stateemailErrorField != null) {
                            // read state.emailError
                            stateemailError = stateemailErrorField.get()
                        }
                }
                // A null state or formValid reads as false and is negated to true, so the group is
                // shown; formValid true hides it.
                if ((dirtyFlags and 0x1c0L) != 0L) {
                        val stateformValid = state?.formValid
                        updateRegistration(6, stateformValid)
                    // read !state.formValid
                    buttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse = !(stateformValid?.get() ?: false)
                }
        }
        // Inputs, toolbar and links are enabled only while loading is false. The button shows
        // progress while it is true.
        if ((dirtyFlags and 0x182L) != 0L) {
                this.button.setEnabled(booleanbuttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse)
                // setInProgress receives the raw loading value, while setEnabled receives its
                // negation. So loading true gives a button that shows progress and is disabled.
                this.button.setInProgress(booleanbuttonEnabledandroidBooleanFalsestateformValid)
                this.emailInput.setEnabled(booleanbuttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse)
                this.passwordInput.setEnabled(booleanbuttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse)
                this.toolbar.setEnabled(booleanbuttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse)
                this.forgotText.setEnabled(booleanbuttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse)
                this.signupText.setEnabled(booleanbuttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse)
        }
        // One-time setup that runs only on a full rebind (0x100): listeners, input mask, password
        // mode and the sign-up text. Setting the state alone does not reach it, because 0x80 is
        // not in this mask.
        if ((dirtyFlags and 0x100L) != 0L) {
                BindingAdapters.setOnClick(this.button, this.mCallback3)
                this.emailInput.setInputMask(InputMask.CPF)
                // The text watcher calls the inverse listener after each edit, which is how typed
                // text reaches state.email.
                TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, inputChangeListenerEmail)
                setInputPassword(this.passwordInput, true)
                // The keyboard done action on the password field goes through callback 1, which
                // calls login just as the button does.
                this.passwordInput.setOnActionDone(this.mCallback1)
                TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordChangeListener)
                BindingAdapters.setOnClick(this.forgotText, this.mCallback2)
                setEnableUnderline(this.forgotText, true)
                BindingAdapters.setOnClick(this.signupText, this.mCallback4)
                // append the register label to the current text, coloured and in style 1 (bold)
                val registerText = this.signupText
                val registerLabel = registerText.getResources().getString(R.string.login_register_now)
                val registerColor = ViewDataBinding.getColorFromResource(this.signupText, R.color.blue)
                val registerStyle: Int? = 1
                // The view's current text is read at bind time, so the label is appended, after
                // one space, to whatever the view shows at that moment.
                val currentText = registerText.getText().toString()
                val fullText = currentText + " " + registerLabel
                // Worked example: current text of 10 chars and a label of 8 chars give a 19-char
                // string, and the spans cover 10 to 19, which is the space plus the label.
                val start = currentText.length
                val end = fullText.length
                val typefaceStyle = registerStyle ?: 0
                val builder = SpannableStringBuilder(fullText)
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                // label does not take the colour or style.
                builder.setSpan(ForegroundColorSpan(registerColor), start, end, 33)
                builder.setSpan(StyleSpan(typefaceStyle), start, end, 33)
                registerText.setText(builder)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
                // Uses the value read through slot 0 in the 0x181 block; setInProgress above uses
                // the same state.loading read through slot 1.
                this.button.setLoading(booleanideallyInvisibleandroidBooleanFalseAndroidBooleanFalse)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
                // TextViewBindingAdapter.setText returns early when the text is already equal. So
                // text the user just typed, and pushed into state.email, is not set again, and the
                // cursor is not reset.
                TextViewBindingAdapter.setText(this.emailInput, stateemailJavaLangObjectNull)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
                TextViewBindingAdapter.setText(this.passwordInput, statepasswordJavaLangObjectNull)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
                BindingAdapters.setVisible(this.mboundView9, buttonEnabledandroidBooleanFalsestateformValidjavalangBooleanFalse)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
                // A null error, as when no state is set, is passed straight to setCheckError.
                setCheckError(this.emailLayout, stateemailError, true)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
                setCheckError(this.passwordLayout, streamErrorpassword, true)
        }
    }
    /**
     * Callback numbers come from the ClickHandler fields, and a null state makes every click do
     * nothing. Callbacks 1 and 3 both call login, so the done key and the button act the same.
     */
    final override fun onClick(_callbackId: Int, _view: View?): Unit {
        when (_callbackId) {
            1 -> {
                        val state = mState
                        if (state != null) {
                                state.login()
                        }
            }
            2 -> {
                        val state = mState
                        if (state != null) {
                                // The navigation event is posted before the analytics event is
                                // tracked; the register branch below keeps the same order.
                                state.navigationEvents.setValue(LoginViewModel.LoginNavigationEvent.NavigateToForgotPassword)
                                state.analytics.trackEvent(AnalyticsEvent.LOGIN_FORGOTPASSWORD_SELECT_CLICK)
                        }
            }
            3 -> {
                        val state = mState
                        if (state != null) {
                                state.login()
                        }
            }
            4 -> {
                        val state = mState
                        if (state != null) {
                                state.navigationEvents.setValue(LoginViewModel.LoginNavigationEvent.NavigateToRegister)
                                state.analytics.trackEvent(AnalyticsEvent.LOGIN_CLICK_REGISTER)
                        }
            }
        }
    }

    /**
     * Views with no binding expression are found by id. Their values are their indices in the
     * bindings array (10 to 12), which match the casts in the constructor.
     */
    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.cl_root, 10)
            VIEW_IDS.put(R.id.app_bar, 11)
            VIEW_IDS.put(R.id.iv_login_banner, 12)
        }
    }
}
