/*
 * Binds a form with two text inputs to a Presentation state held in `action`. Each binding pass
 * copies the state's texts, number error, button validity and visibility flag onto the views, and
 * two inverse listeners copy user edits back into that state. Setters and invalidateAll set bits
 * in a shared dirty mask and request a rebind. executeBindings consumes the mask and reapplies
 * only the matching groups. The keyboard done action on documentInput and the submit button both
 * end in the same view model continue call.
 */
package app.binding

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.address.NumberFieldViewModel.Presentation
import callback.ClickHandler
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputType
import app.ui.binding3.setOnActionDone
import app.waitlist.WaitListViewModel
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputType
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView
import com.google.android.material.textfield.TextInputLayout

open class DigitalAccountFormBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  os: Array<Any?>
): FormBindingBase(component, view, 0, os.get(8) as ProgressButton, os.get(1) as ConstraintLayout,
    os.get(7) as AppCompatEditText, os.get(5) as AppCompatEditText, os.get(0) as NestedScrollView,
    os.get(2) as ProgressStepLineView, os.get(6) as TextInputLayout,
    os.get(4) as TextInputLayout, os.get(3) as AppCompatTextView), ClickHandler.Listener {

  constructor(component: DataBindingComponent?, view: View) :
      this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, null))

  /**
   * Bit 0x1 marks a new action, 0x2 a new view model and 0x4 a full invalidation. The initial
   * all-ones value is replaced by exactly 0x4 when the init block calls invalidateAll. It is read
   * and written only under synchronized(this).
   */
  var dirtyFlags: Long = -1L

  val stepTwoClickListener: View.OnClickListener

  var nameChangeListener: InverseBindingListener

  var numberChangeListener: InverseBindingListener

  val stepOneClickListener: View.OnClickListener

  override fun executeBindings() {
    var dirtyFlags: Long
    // Snapshot and clear under the lock, so a setter running during this pass sets bits for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var stepOneActionComplementFieldValue: String? = null
    var stepOneActionNumberFieldError: String? = null
    val stepOneAction = this.action
    var stepOneActionNumberFieldValue: String? = null
    var stepOneActionShowTextField: Boolean = false
    var stepOneActionIsValidButton: Boolean = false
    // 0x5 is 0x1 or 0x4, so the state is reread after setAction or a full invalidation. If only
    // setAction ran, the flags are 0x1, so this block runs but the 0x4 block below is skipped. A
    // null action leaves the null and false defaults.
    if ((dirtyFlags and 0x5L) != 0L) {
          if (stepOneAction != null) {
        stepOneActionComplementFieldValue = stepOneAction.complementFieldValue
        stepOneActionNumberFieldError = stepOneAction.numberFieldError
        stepOneActionNumberFieldValue = stepOneAction.numberFieldValue
        stepOneActionShowTextField = stepOneAction.showTextField
        stepOneActionIsValidButton = stepOneAction.isValidButton
      }

    }
    // Setup that does not depend on the state. It runs on a full invalidation, which construction
    // triggers once.
    if ((dirtyFlags and 0x4L) != 0L) {
      BindingAdapters.setOnClick(submitButton, stepTwoClickListener)
      BindingAdapters.setAlphaEnabled(container, true)
      setInputType(nameInput, InputType.TEXT_AND_NUMBER)
      TextViewBindingAdapter.setTextWatcher(
          nameInput,
          null,
          null,
          null,
          nameChangeListener
      )
      setInputType(documentInput, InputType.NUMBER)
      documentInput.setOnActionDone(stepOneClickListener)
      TextViewBindingAdapter.setTextWatcher(documentInput, null, null, null, numberChangeListener)
      stepLine.setCurrentStep(stepLine.resources.getInteger(R.integer.address_confirmation_digital_account_step))
      stepLine.setMaxStep(stepLine.resources.getInteger(R.integer.max_steps_digital_account))
      setCheckError(nameLayout, null, true)
    }
    // With a null action this clears both texts, passes false to the button and both visibility
    // calls, and passes a null error to documentLayout.
    if ((dirtyFlags and 0x5L) != 0L) {
      submitButton.applyEnabledAlpha(stepOneActionIsValidButton)
      // setText returns early when the view's text already equals the value, so echoing back what
      // an inverse listener just stored leaves the view untouched.
      TextViewBindingAdapter.setText(nameInput, stepOneActionComplementFieldValue)
      TextViewBindingAdapter.setText(documentInput, stepOneActionNumberFieldValue)
      BindingAdapters.setShown(stepLine, stepOneActionShowTextField)
      setCheckError(documentLayout, stepOneActionNumberFieldError, true)
      BindingAdapters.setShown(titleText, stepOneActionShowTextField)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
          return dirtyFlags != 0L
      }
  }

  /**
   * Assigns rather than ORs. Dropping other pending bits does no harm, because the 0x5 mask
   * includes 0x4 and rereads the state anyway.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * No observable is registered, so updates arrive only through the setters.
   */
  protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Stores the state, marks bit 0x1, notifies id 125, the id setVariable routes here, and
   * schedules a rebind.
   */
  override fun setAction(action: Presentation?) {
    this.mAction = action
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(125)
    super.requestRebind()
  }

  override fun setViewModel(viewModel: WaitListViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(195)
    super.requestRebind()
  }

  /**
   * Ids 125 and 195 go to their typed setters and return true. Any other id returns false, so the
   * caller knows this layout did not take it. A value of the wrong type fails the cast.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true;
    if (125 == variableId) {
      setAction(variable as Presentation?)
    }
    else if (195 == variableId) {
      setViewModel(variable as WaitListViewModel?)
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Id 1 comes from the done action on documentInput and id 2 from the submit button. With a null
   * view model the click does nothing.
   */
  final override fun handleClick(sourceId: Int, v: View) {
    when(sourceId) {
      1 ->{
        viewModel?.onComplementContinue()
      }
      2 ->{
        viewModel?.onComplementContinue()
      }
    }
  }

  init {
    // Clears each bound view's tag and tags the root with this binding. The listeners are built
    // before invalidateAll because the first pass attaches them.
    this.submitButton.setTag(null)
    this.container.setTag(null)
    this.nameInput.setTag(null)
    this.documentInput.setTag(null)
    this.scrollView.setTag(null)
    this.stepLine.setTag(null)
    this.nameLayout.setTag(null)
    this.documentLayout.setTag(null)
    this.titleText.setTag(null)
    setRootTag(view)
    // listeners
    this.stepOneClickListener = ClickHandler(this, 1);
    this.stepTwoClickListener = ClickHandler(this, 2);
    // Writes nameInput's text back to action.complementFieldValue on each edit, and stores nothing
    // while action is null. The listener below does the same for documentInput and
    // numberFieldValue.
    nameChangeListener = object : InverseBindingListener {
      override fun onChange() {
        // Inverse of action.complementFieldValue
        val stepOneActionComplementFieldValue = TextViewBindingAdapter.getTextString(nameInput)
        // localize variables for thread safety
        val actionComplementFieldValue = action
        if (actionComplementFieldValue != null) {
          actionComplementFieldValue.complementFieldValue = stepOneActionComplementFieldValue
        }
      }
    }
    numberChangeListener = object : InverseBindingListener {
      override fun onChange() {
        // Inverse of action.numberFieldValue
        val stepOneActionNumberFieldValue = TextViewBindingAdapter.getTextString(documentInput)
        // localize variables for thread safety
        val actionNumberFieldValue = action
        if (actionNumberFieldValue != null) {
          actionNumberFieldValue.numberFieldValue = stepOneActionNumberFieldValue
        }
      }
    }
    invalidateAll()
  }
}
