/*
 * Binds a two-field form to a Presentation state held in `stateModel`. executeBindings copies its
 * neighborhood and street values and errors, button validity and visibility flag onto emailInput,
 * passwordInput and their layouts. Two inverse listeners copy edits back into those same state
 * fields. Setters and invalidateAll mark bits in a shared dirty mask and request a rebind, and
 * each pass consumes the mask and reapplies only the matching groups. The done action on
 * emailInput and the button both end in the view model's onMainAddressContinue.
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
import app.address.AddressFieldViewModel.Presentation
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

open class DigitalAccountNameFormBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : LoginFormBinding(
    component,
    view,
    0,
    os.get(8) as ProgressButton,
    os.get(1) as ConstraintLayout,
    os.get(7) as AppCompatEditText,
    os.get(5) as AppCompatEditText,
    os.get(0) as NestedScrollView,
    os.get(2) as ProgressStepLineView,
    os.get(6) as TextInputLayout,
    os.get(4) as TextInputLayout,
    os.get(3) as AppCompatTextView
), ClickHandler.Listener {

  constructor(component: DataBindingComponent?, view: View) :
      this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, null))

  /**
   * 0x1 marks a new state model, 0x2 a new view model and 0x4 a full invalidation. The initial
   * all-ones value becomes 0x4 in init. Guarded by synchronized(this).
   */
  var dirtyFlags: Long = -1L

  val stepTwoClickListener: View.OnClickListener

  var nameChangeListener: InverseBindingListener

  var numberChangeListener: InverseBindingListener

  val stepOneClickListener: View.OnClickListener

  override fun executeBindings() {
    var dirtyFlags: Long
    // Snapshot and clear under the lock, so changes made during the pass are kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var stepOneModelStreetFieldError: String? = null
    var stepOneModelStreetFieldValue: String? = null
    var stepOneModelNeighborhoodFieldValue: String? = null
    var stepOneModelIsValidButton: Boolean = false
    var stepOneModelShowTextField: Boolean = false
    var stepOneModelNeighborhoodFieldError: String? = null
    val stepOneModel = this.stateModel
    // Reread when bit 0x1 or 0x4 is set. For example, flags of 0x4 after invalidateAll give 0x4
    // and 0x5 = 0x4, so both this block and the setup block run. A null stateModel leaves nulls
    // and false.
    if ((dirtyFlags and 0x5L) != 0L) {
          if (stepOneModel != null) {
        stepOneModelStreetFieldError = stepOneModel.streetFieldError
        stepOneModelStreetFieldValue = stepOneModel.streetFieldValue
        stepOneModelNeighborhoodFieldValue = stepOneModel.neighborhoodFieldValue
        stepOneModelIsValidButton = stepOneModel.isValidButton
        stepOneModelShowTextField = stepOneModel.showTextField
        stepOneModelNeighborhoodFieldError = stepOneModel.neighborhoodFieldError


      }

    }
    // State-independent setup run once per full invalidation. Unlike the value block, it sets no
    // error on either layout.
    if ((dirtyFlags and 0x4L) != 0L) {
      BindingAdapters.setOnClick(this.button, stepTwoClickListener)
      BindingAdapters.setAlphaEnabled(this.container, true)
      setInputType(this.emailInput, InputType.NAME)
      this.emailInput.setOnActionDone(stepOneClickListener)
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, nameChangeListener)
      setInputType(this.passwordInput, InputType.NAME)
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null,
          null, null, numberChangeListener)
      this.stepLine.setCurrentStep(this.stepLine.resources.getInteger(R.integer.address_confirmation_digital_account_step))
      this.stepLine.setMaxStep(this.stepLine.resources.getInteger(R.integer.max_steps_digital_account))
    }
    // emailInput shows neighborhoodFieldValue and passwordInput shows streetFieldValue, each with
    // the matching error on its layout. A null stateModel clears both texts and errors and passes
    // false to the button and both visibility calls.
    if ((dirtyFlags and 0x5L) != 0L) {
      this.button.applyEnabledAlpha(stepOneModelIsValidButton)
      // setText returns early when the text already matches, so the value an inverse listener just
      // stored does not rewrite the view.
      TextViewBindingAdapter.setText(this.emailInput, stepOneModelNeighborhoodFieldValue)
      TextViewBindingAdapter.setText(this.passwordInput, stepOneModelStreetFieldValue)
      BindingAdapters.setShown(this.stepLine, stepOneModelShowTextField)
      setCheckError(this.emailLayout, stepOneModelNeighborhoodFieldError, true)
      setCheckError(this.passwordLayout, stepOneModelStreetFieldError, true)
      BindingAdapters.setShown(this.title, stepOneModelShowTextField)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
          return dirtyFlags != 0L
      }
  }

  /**
   * Assigns 0x4 and discards other bits. The 0x5 mask still rereads the state in the following
   * pass.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * Nothing observable is registered, so only the setters mark this binding dirty.
   */
  protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Sets bit 0x1 and notifies id 125, the id setVariable routes here.
   */
  override fun setStateModel(stateModel: Presentation?) {
    this.mstateModel = stateModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(125)
    super.requestRebind()
  }

  override fun setViewModel(viewModel: WaitListViewModel?) {
    this.mviewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(195)
    super.requestRebind()
  }

  /**
   * Routes ids 125 and 195 to their setters and returns true. Other ids return false, and a value
   * of the wrong type fails the cast.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true;
    if (125 == variableId) {
      setStateModel(variable as Presentation?)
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
   * Source 1 is the done action on emailInput and source 2 is the button. A null viewModel ignores
   * the click.
   */
  final override fun handleClick(sourceId: Int, v: View) {
    when(sourceId) {
      1 ->{
        viewModel?.onMainAddressContinue()
      }
      2 ->{
        viewModel?.onMainAddressContinue()
      }
    }
  }

  init {
    // Clears the bound view tags and tags the root. The listeners must exist before invalidateAll,
    // because the first pass attaches them.
    this.button.setTag(null)
    this.container.setTag(null)
    this.emailInput.setTag(null)
    this.passwordInput.setTag(null)
    this.scrollView.setTag(null)
    this.stepLine.setTag(null)
    this.emailLayout.setTag(null)
    this.passwordLayout.setTag(null)
    this.title.setTag(null)
    setRootTag(view)
    // listeners
    this.stepOneClickListener = ClickHandler(this, 1);
    this.stepTwoClickListener = ClickHandler(this, 2);
    // Copies emailInput's text into stateModel.neighborhoodFieldValue on each edit, and skips this
    // while stateModel is null.
    nameChangeListener = object : InverseBindingListener {
      override fun onChange() {
        // Inverse of stateModel.neighborhoodFieldValue
        val stepOneModelNeighborhoodFieldValue = TextViewBindingAdapter.getTextString(emailInput)
        // localize variables for thread safety
        val stateModelNeighborhoodFieldValue = stateModel
        if (stateModelNeighborhoodFieldValue != null) {
          stateModelNeighborhoodFieldValue.neighborhoodFieldValue = stepOneModelNeighborhoodFieldValue
        }
      }
    }
    // Copies passwordInput's text into stateModel.streetFieldValue, and skips this while
    // stateModel is null.
    numberChangeListener = object : InverseBindingListener {
      override fun onChange() {
        // Inverse of stateModel.streetFieldValue
        val stepOneModelStreetFieldValue = TextViewBindingAdapter.getTextString(passwordInput)
        // localize variables for thread safety
        val stateModelStreetFieldValue = stateModel
        if (stateModelStreetFieldValue != null) {
          stateModelStreetFieldValue.streetFieldValue = stepOneModelStreetFieldValue
        }
      }
    }
    invalidateAll()
  }
}
