/*
 * Binds a feedback form layout to a SuggestionState and a SuggestionViewModel. setLoginState and
 * setCredentials store their variable, set a bit in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits to pick which views to update. A one-time
 * setup pass wires the submit button, the input field's editor options, its two-way text listener
 * and the included toolbar title. Later passes only push loading, enabled, text and error state
 * into the views. Typed text flows back through inputChangeListener, and the button and the
 * keyboard Done action both end in SuggestionViewModel.submit.
 */
package app.databinding

import app.ui.binding3.BindingAdapters as ViewBindingAdapters
import app.ui.binding3.setCheckError
import app.ui.binding3.setDisableEmoticons
import app.ui.binding3.setOnActionDone
import app.ui.binding3.setVerticalScrollBar
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import callback.ClickHandler
import com.google.android.material.textfield.TextInputLayout
import app.suggestion.SuggestionViewModel
import app.suggestion.SuggestionViewModel.Presentation as SuggestionState

/**
 * The nine entries come from mapBindings. Their indexes must match the slots given in sIncludes (5
 * for the toolbarBinding) and sViewsWithIds (6 to 8).
 */
class FeedbackFormBinding private constructor(
    `$localFieldComponent`: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LoginFormBinding(
  `$localFieldComponent`, root, 1, bindings[4] as ProgressButton?, bindings[6] as ConstraintLayout?,
      bindings[0] as CoordinatorLayout?, bindings[3] as EditText?, bindings[7] as Guideline?,
      bindings[8] as Guideline?, bindings[2] as TextInputLayout?, bindings[1] as TextView?,
      bindings[5] as ToolbarBinding3?), ClickHandler.Listener {
  /**
   * Bit 0x1 is a toolbar field change, 0x2 loginState, 0x4 credentials and 0x8 a full
   * invalidation; starting at -1 sets every bit until init replaces the value through
   * invalidateAll.
   */
  var mDirtyFlags: Long = -1

  /**
   * mapBindings walks the view tree into nine slots, which the private constructor hands to
   * LoginFormBinding by index.
   */
  public constructor(`$localFieldComponent`: DataBindingComponent?, view: View) :
      this(`$localFieldComponent`, view, ViewDataBinding.mapBindings(`$localFieldComponent`, view, 9,
      sIncludes, sViewsWithIds))

  /**
   * Built in init with id 1 and attached as the input field's Done action.
   */
  val mCallback174: View.OnClickListener

  /**
   * Built in init with id 2 and attached as the submit button's click listener.
   */
  val mCallback175: View.OnClickListener

  /**
   * Registered as the input field's text watcher, so each edit updates loginState.suggestion
   * without touching mDirtyFlags; while no state is set, the edit is not stored anywhere.
   */
  val inputChangeListener: InverseBindingListener = object : InverseBindingListener {
    public override fun onChange() {
      // copy the edited text back into loginState.suggestion
      val inputFieldGetText: String = TextViewBindingAdapter.getTextString(inputField)
      val loginState: SuggestionState? = mLoginState
      if (loginState != null) {
        loginState.suggestion = inputFieldGetText
      }
    }
  }


  /**
   * Clears the tags on the bound views, registers the toolbarBinding as a child and creates the
   * click handlers, then ends with invalidateAll so the first executeBindings runs the one-time
   * setup.
   */
  init {
    this.submitButton.setTag(null)
    this.formLayout.setTag(null)
    this.inputField.setTag(null)
    this.inputLayout.setTag(null)
    this.errorText.setTag(null)
    setContainedBinding(this.toolbarBinding)
    setRootTag(root)
    // listeners
    mCallback174 = ClickHandler(this, 1)
    mCallback175 = ClickHandler(this, 2)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // The flags are replaced rather than ORed: 0x8 alone matches both the 0xa and the 0x8 mask
      // in executeBindings, so every block runs on the next pass.
      mDirtyFlags = 0x8L
    }
    // The included toolbarBinding keeps its own dirty flags, so it has to be invalidated separately.
    toolbarBinding.invalidateAll()
    requestRebind()
  }

  /**
   * Also true when only bit 0x4 from setCredentials is set, even though that bit triggers no view
   * update.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true
          }
      }
    // Pending work in the included toolbarBinding also counts as pending here.
    if (toolbarBinding.hasPendingBindings()) {
        return true
    }
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    // The flags are copied and cleared under the lock, so a setter called during this pass sets
    // bits for the following pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // loginState.showValidButton
    var loginStateShowValidButton: Boolean = false
    // edit field enabled while not loading
    var widgetsEnabled: Boolean = false
    // error label visible unless loginState.showOnFocus
    var widgetsVisible: Boolean = false
    // loginState.suggestion
    var loginStateSuggestion: String? = null
    // loginState
    val loginState: SuggestionState? = mLoginState
    // loginState.fieldError
    var loginStateErrorLabel: String? = null
    // loginState.showOnFocus
    var loginStateIsEmailFocus: Boolean = false
    // loginState.showLoading
    var loginStateShowLoading: Boolean = false

    // Mask 0xa is loginState (0x2) or a full invalidation (0x8). With a null loginState the
    // defaults stand: the button is disabled and not loading, the field is enabled and empty, and
    // the error label is visible.
    if ((dirtyFlags and 0xaL) != 0L) {
        if (loginState != null) {
            loginStateShowValidButton = loginState.showValidButton
            loginStateErrorLabel = loginState.fieldError
            loginStateIsEmailFocus = loginState.showOnFocus
            loginStateSuggestion = loginState.suggestion
            loginStateShowLoading = loginState.showLoading
        }
        widgetsVisible = !loginStateIsEmailFocus
        widgetsEnabled = !loginStateShowLoading
    }
    // Runs only after invalidateAll. A setLoginState call gives 0x2, and 0x2 and 0x8 is 0, so the
    // listeners and editor options are set once, not on every state change.
    if ((dirtyFlags and 0x8L) != 0L) {
        ViewBindingAdapters.setOnClick(submitButton, mCallback175)
        submitButton.setText(submitButton.getResources().getString(R.string.send))
        setDisableEmoticons(inputField, true)
        // "Done" action on a multi-line input that capitalises sentences
        inputField.setImeOptions(EditorInfo.IME_ACTION_DONE)
        inputField.setRawInputType(147456)
        setVerticalScrollBar(inputField, true)
        inputField.setOnActionDone(mCallback174)
        TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null,
                inputChangeListener)
        toolbarBinding.setTitle(root.getResources().getString(R.string.faq_suggestion))
    }
    if ((dirtyFlags and 0xaL) != 0L) {
        submitButton.setLoading(loginStateShowLoading)
        submitButton.setButtonEnabled(loginStateShowValidButton)
        inputField.setEnabled(widgetsEnabled)
        TextViewBindingAdapter.setText(inputField, loginStateSuggestion)
        setCheckError(inputLayout, loginStateErrorLabel, false)
        ViewBindingAdapters.setVisible(errorText, widgetsVisible)
    }
    // The toolbarBinding's own pending bindings run after this layout's bindings.
    executeBindingsOn(toolbarBinding)
  }
  // callback impls
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
    // Both ids do the same thing: they submit loginState.suggestion through credentials, and they
    // do nothing unless both variables are set.
    when(sourceId) {
      1 -> {
        val credentials: SuggestionViewModel? = mCredentials
        val loginState: SuggestionState? = mLoginState
        if (credentials != null && loginState != null) {
            credentials.submit(loginState.suggestion)
        }
      }
      2 -> {
        val credentials: SuggestionViewModel? = mCredentials
        val loginState: SuggestionState? = mLoginState
        if (credentials != null && loginState != null) {
            credentials.submit(loginState.suggestion)
        }
      }
    }
  }
  /**
   * Ids 125 and 195 map to loginState and credentials; any other id returns false, so the caller
   * can see the variable does not belong to this layout.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true;
    when (variableId) {
        125 -> {
            setLoginState(variable as SuggestionState?)
        }
        195 -> {
            setCredentials(variable as SuggestionViewModel?)
        }
        else -> {
            variableSet = false;
        }
    }
    return variableSet;
  }

  public override fun setLoginState(loginState: SuggestionState?) {
    this.mLoginState = loginState
    synchronized(this) {
      // Bit 0x2 falls in mask 0xa, so the next executeBindings refreshes the state-dependent
      // views.
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(125)
    super.requestRebind()
  }
  public override fun setCredentials(credentials: SuggestionViewModel?) {
    this.mCredentials = credentials
    synchronized(this) {
      // Bit 0x4 is in neither executeBindings mask; credentials is only read when a click callback
      // fires.
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(195)
    super.requestRebind()
  }
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    when (localFieldId) {
        0 -> {
            // Local field 0 is the included toolbarBinding.
            return onChangeToolbar(`object` as ToolbarBinding3?, fieldId)
        }
    }
    return false
  }
  /**
   * Field id 0 sets bit 0x1, which no mask in executeBindings checks; the toolbar's own views are
   * brought up to date by executeBindingsOn instead.
   */
  private fun onChangeToolbar(Toolbar: ToolbarBinding3?, fieldId: Int): Boolean  {
    when (fieldId) {
        // any field of the included toolbarBinding
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
            return true
        }
    }
    return false
  }
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    // The included toolbarBinding gets the same lifecycle owner, so its own bindings follow the same
    // lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner)
  }
  companion object {
    @JvmStatic
    private val sIncludes: ViewDataBinding.IncludedLayouts
    @JvmStatic
    val sViewsWithIds: SparseIntArray
    init {
        // 9 is the same slot count passed to mapBindings. The layout at index 0 includes the
        // toolbarBinding in slot 5.
        sIncludes = ViewDataBinding.IncludedLayouts(9)
        sIncludes.setIncludes(0,
            arrayOf("view_toolbar_gradient"), intArrayOf(5), intArrayOf(R.layout.view_toolbar_gradient))
        sViewsWithIds = SparseIntArray().apply {
          put(R.id.cl_container, 6)
          put(R.id.guideline_left, 7)
          put(R.id.guideline_right, 8)
        }
    }
  }
}
