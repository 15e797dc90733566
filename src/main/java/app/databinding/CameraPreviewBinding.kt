/*
 * Binds a camera screen's buttons, preview, progress bar and captured-photo view to a
 * CameraViewModel. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * view-model values whose bits are set, and pushes them to the views. Four click callbacks come
 * back through onClick by source id and turn into view-model actions. The bits are 0x1
 * showLoading, 0x2 photoLoading, 0x4 photoResult, 0x8 selfieToggle, 0x10 view model replaced and
 * 0x20 full invalidation.
 */
package app.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.camera.capture.BaseCameraViewModel
import app.camera.capture.CameraViewModel
import app.ui.binding3.BindingAdapters
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import callback.ClickHandler
import android.widget.ImageView
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

/**
 * Each bindings slot is cast to the view type the parent constructor expects. The 4 passed is the
 * number of local observable ids, which matches ids 0 to 3 in onFieldChange.
 */
class CameraPreviewBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : CameraScreenBinding(bindingComponent, root, 4,
      bindings[9] as AppCompatButton, bindings[6] as AppCompatButton, bindings[7] as AppCompatButton, bindings[5] as AppCompatButton,
      bindings[1] as CameraView, bindings[10] as FocusView, bindings[2] as AppCompatImageView, bindings[3] as ProgressBar,
      bindings[8] as ProgressButton, bindings[4] as View), ClickHandler.Listener
{
  // Starts with all bits set, but init calls invalidateAll, which replaces it with 0x20 before any
  // pass runs. Every later read and write happens under synchronized(this).
  var mDirtyFlags: Long = -1L
  val mCallback2: View.OnClickListener
  val mCallback4: View.OnClickListener
  val mCallback3: View.OnClickListener
  val mCallback1: View.OnClickListener

  // mapBindings walks root and fills an array of 11 views, using sViewsWithIds for views found by
  // resource id.
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

  init
  {
    // Clears the tags that mapBindings used to locate each bound view.
    this.cancelButton.setTag(null as Any?)
    this.switchButton.setTag(null as Any?)
    this.primaryButton.setTag(null as Any?)
    this.secondaryButton.setTag(null as Any?)
    this.cameraView.setTag(null as Any?)
    this.container.setTag(null as Any?)
    (bindings[0] as ConstraintLayout).setTag(null as Any?)
    this.progressBar.setTag(null as Any?)
    this.captureButton.setTag(null as Any?)
    this.retryButton.setTag(null as Any?)
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root)
    // Source ids are 1 for switching lens (switchButton), 2 for clearing the photo
    // (primaryButton), 3 for saving (captureButton) and 4 for completing (cancelButton). The
    // callback field names don't follow that order, so match by id when editing onClick.
    mCallback2 = ClickHandler(this, 1)
    mCallback4 = ClickHandler(this, 3)
    mCallback3 = ClickHandler(this, 4)
    mCallback1 = ClickHandler(this, 2)
    // Schedules the first full pass, which sets all values and the click listeners.
    invalidateAll()
  }

  override fun invalidateAll()
  {
    synchronized(this) {
      // This is an assignment, not an OR. 0x20 lies inside every mask tested in executeBindings,
      // so this one bit forces a full pass.
      this.mDirtyFlags = 0x20L
    }
    requestRebind()
    return
  }

  override fun hasPendingBindings(): Boolean
  {
    synchronized(this) {
      // Any set bit counts as pending, including 0x20.
      return if (this.mDirtyFlags != 0L) {
        return true
      } else {
        return false
      }
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean
  {
    var variableSet = true
    // 195: id of the view model variable
    if (195 == variableId)
    {
      // A null view model is accepted and leaves every derived value at its default. Unknown ids
      // return false.
      setViewModel(variable as CameraViewModel?)
    } else
    {
      variableSet = false
    }
    return variableSet
  }

  override fun setViewModel(viewModel: CameraViewModel?)
  {
    this.mViewModel = viewModel
    synchronized(this) {
      // 0x10 is in masks 0x31, 0x30, 0x32, 0x34 and 0x38. A new view model therefore re-reads
      // every observable and re-registers its listeners, but it leaves the 0x20 click-listener
      // block untouched.
      this.mDirtyFlags = this.mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(195)
    super.requestRebind()
    return
  }

  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean
  {
    var variableSet = false
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 showLoading, 1
    // photoLoading, 2 photoResult, 3 selfieToggle. Returning true makes the framework schedule a
    // rebind.
    when (localFieldId)
    {
      0 ->
      {
        variableSet = onChangeViewModelLoading(observable, fieldId)
        return variableSet
      }
      1 ->
      {
        variableSet = onChangeViewModelPhotoLoading(observable, fieldId)
        return variableSet
      }
      2 ->
      {
        variableSet = onChangeViewModelPhotoResult(observable, fieldId)
        return variableSet
      }
      3 ->
      {
        variableSet = onChangeViewModelSelfieToggle(observable, fieldId)
        return variableSet
      }
      else ->
      {
        return false
      }
    }
  }

  // field id 0 means that the whole observable changed
  private fun onChangeViewModelLoading(observable: Any?, fieldId: Int): Boolean
  {
    // Only a whole-object change (fieldId 0) marks bit 0x1. Other field ids return false and mark
    // nothing.
    var variableSet = true
    if (fieldId == 0)
    {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x1L
      }
      return variableSet
    } else
    {
      variableSet = false
    }
    return variableSet
  }

  private fun onChangeViewModelPhotoLoading(observable: Any?, fieldId: Int): Boolean
  {
    var variableSet = true
    if (fieldId == 0)
    {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x2L
      }
      return variableSet
    } else
    {
      variableSet = false
    }
    return variableSet
  }

  private fun onChangeViewModelPhotoResult(observable: Any?, fieldId: Int): Boolean
  {
    // photoResult is LiveData registered through updateLiveDataRegistration, so its value changes
    // arrive here as slot 2 and mark bit 0x4.
    var variableSet = true
    if (fieldId == 0)
    {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x4L
      }
      return variableSet
    } else
    {
      variableSet = false
    }
    return variableSet
  }

  private fun onChangeViewModelSelfieToggle(observable: Any?, fieldId: Int): Boolean
  {
    var variableSet = true
    if (fieldId == 0)
    {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x8L
      }
      return variableSet
    } else
    {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings()
  {
    var flagsCopy: Long
    // Snapshot and clear under the lock, so changes that arrive during this pass set fresh bits
    // and schedule another pass instead of being lost.
    synchronized(this) {
      flagsCopy = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    var viewModelLoadingIsLoading: Boolean = false
    var viewModelLoadingNot: Boolean = false
    var viewModelHasPhoto: Boolean = false
    var viewModelHasPhotoNot: Boolean = false
    var viewModelPhotoLoadingIsLoading: Boolean = false
    var viewModelPhotoLoadingNot: Boolean = false
    var viewModelSelfieToggleGet: Boolean = false
    var viewModelPhotoResultBitmap: Bitmap? = null as Bitmap?
    var viewModelPhotoResult: BitmapPhoto? = null as BitmapPhoto?
    var viewModelPhotoResult_1: LiveData<BitmapPhoto>? = null as LiveData<BitmapPhoto>?
    var viewModelLoadingObservableBoolean: ObservableBoolean? = null as ObservableBoolean?
    var viewModelSelfieToggleObservableBoolean: ObservableBoolean? = null as ObservableBoolean?
    var viewModelPhotoLoading: ObservableBoolean? = null as ObservableBoolean?
    val viewModel = this.mViewModel
    // 0x3F covers all six bits. If none is set, no view-model value is read.
    if (flagsCopy and 0x3FL != 0L)
    {
      // Example: if only showLoading changed, the flags are 0x1. 0x1 and 0x31 is non-zero, so this
      // block runs, while the 0x30, 0x32, 0x34 and 0x38 blocks are skipped.
      if (flagsCopy and 0x31L != 0L)
      {
        if (viewModel != null)
        {
          viewModelLoadingObservableBoolean = viewModel.showLoading
        }
        // Re-registering on each pass moves the listener to the current view model's observable.
        // When the view model is null it drops the listener, and a missing observable reads as
        // false.
        this.updateRegistration(0, viewModelLoadingObservableBoolean)
        viewModelLoadingIsLoading = if (viewModelLoadingObservableBoolean != null) viewModelLoadingObservableBoolean.get() else false
        viewModelLoadingNot = !viewModelLoadingIsLoading
      }
      if (flagsCopy and 0x30L != 0L)
      {
        if (viewModel != null)
        {
          // hasPhoto is a plain call, not an observed value. It is re-read only when the view
          // model is set or on full invalidation, not when photoResult alone changes.
          viewModelHasPhoto = viewModel.hasPhoto()
        }
        viewModelHasPhotoNot = !viewModelHasPhoto
      }
      if (flagsCopy and 0x32L != 0L)
      {
        if (viewModel != null)
        {
          viewModelPhotoLoading = viewModel.photoLoading
        }
        this.updateRegistration(1, viewModelPhotoLoading)
        viewModelPhotoLoadingIsLoading = if (viewModelPhotoLoading != null) viewModelPhotoLoading.get() else false
        viewModelPhotoLoadingNot = !viewModelPhotoLoadingIsLoading
      }
      if (flagsCopy and 0x34L != 0L)
      {
        if (viewModel != null)
        {
          viewModelPhotoResult_1 = viewModel.photoResult
        }
        // The bitmap stays null when the view model, the LiveData or its value is null.
        this.updateLiveDataRegistration(2, viewModelPhotoResult_1)
        if (viewModelPhotoResult_1 != null)
        {
          viewModelPhotoResult = viewModelPhotoResult_1.value
        }
        if (viewModelPhotoResult != null)
        {
          viewModelPhotoResultBitmap = viewModelPhotoResult.bitmap
        }
      }
      if (flagsCopy and 0x38L != 0L)
      {
        if (viewModel != null)
        {
          viewModelSelfieToggleObservableBoolean = viewModel.selfieToggle
        }
        this.updateRegistration(3, viewModelSelfieToggleObservableBoolean)
        viewModelSelfieToggleGet = if (viewModelSelfieToggleObservableBoolean != null) viewModelSelfieToggleObservableBoolean.get() else false
      }
    }
    if (flagsCopy and 0x20L != 0L)
    {
      // The callbacks are fixed fields, so they are attached only on full invalidation. See init
      // for which id each button carries.
      BindingAdapters.setOnClick(this.cancelButton, this.mCallback3)
      BindingAdapters.setOnClick(this.switchButton, this.mCallback2)
      BindingAdapters.setOnClick(this.primaryButton, this.mCallback1)
      BindingAdapters.setOnClick(this.captureButton, this.mCallback4)
    }
    if (flagsCopy and 0x32L != 0L)
    {
      // While a photo loads, lens switching and the secondary button are disabled and the progress
      // bar is shown.
      this.switchButton.setEnabled(viewModelPhotoLoadingNot)
      this.secondaryButton.setEnabled(viewModelPhotoLoadingNot)
      BindingAdapters.setVisible(this.progressBar, viewModelPhotoLoadingIsLoading)
    }
    if (flagsCopy and 0x38L != 0L)
    {
      BindingAdapters.setVisible(this.switchButton, viewModelSelfieToggleGet)
    }
    if (flagsCopy and 0x31L != 0L)
    {
      // showLoading drives the capture button's own loading state and disables the primary button.
      this.primaryButton.setEnabled(viewModelLoadingNot)
      this.captureButton.setLoading(viewModelLoadingIsLoading)
    }
    if (flagsCopy and 0x30L != 0L)
    {
      // hasPhoto splits the screen in two. True shows primary, container and capture; false shows
      // secondary, the camera preview and retry.
      BindingAdapters.setVisible(this.primaryButton, viewModelHasPhoto)
      BindingAdapters.setVisible(this.secondaryButton, viewModelHasPhotoNot)
      BindingAdapters.setVisible(this.cameraView, viewModelHasPhotoNot)
      BindingAdapters.setVisible(this.container, viewModelHasPhoto)
      BindingAdapters.setVisible(this.captureButton, viewModelHasPhoto)
      BindingAdapters.setVisible(this.retryButton, viewModelHasPhotoNot)
    }
    if (flagsCopy and 0x34L != 0L)
    {
      val photoView = this.container as ImageView
      // A null bitmap skips the call, so clearing photoResult leaves the last image set on the
      // view.
      if (viewModelPhotoResultBitmap != null)
      {
        photoView.setImageBitmap(viewModelPhotoResultBitmap)
      }
    }
    return
  }

  override fun onClick(sourceId: Int, view: View?)
  {
    // Every branch does nothing when no view model is bound.
    when (sourceId)
    {
      1 ->
      {
        val viewModel = this.mViewModel
        if (viewModel != null)
        {
          // backLens is flipped first so the SwitchLens event carries the new value. For example,
          // true becomes false and SwitchLens(false) is posted.
          viewModel.backLens = !viewModel.backLens
          viewModel.stateEvents.value = CameraViewModel.CameraState.SwitchLens(viewModel.backLens)
        }
        return
      }
      2 ->
      {
        val viewModel = this.mViewModel
        if (viewModel != null)
        {
          // Clearing photoResult fires slot 2 through the LiveData registration. Setting
          // selfieToggle from selfieEnabled marks bit 0x8, which updates switchButton visibility.
          viewModel.photoResult.value = null
          viewModel.selfieToggle.set(viewModel.selfieEnabled)
        }
        return
      }
      3 ->
      {
        val viewModel: BaseCameraViewModel? = this.mViewModel
        if (viewModel != null)
        {
          // savePhoto is reached through the BaseCameraViewModel type.
          viewModel.savePhoto()
        }
        return
      }
      4 ->
      {
        val viewModel = this.mViewModel
        if (viewModel != null)
        {
          viewModel.onComplete()
        }
        return
      }
      else ->
      {
        return
      }
    }
  }

  companion object
  {
    // Views located by resource id rather than by binding tag. R.id.focus_view fills slot 10, the
    // FocusView passed to the parent.
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init
    {
      sViewsWithIds.put(R.id.focus_view, 10)
    }
  }
}
