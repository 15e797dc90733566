/*
 * Binds a two-button photo screen, with a camera button and a gallery button, to a
 * SyriRioRegisterViewModel held as photoState and a File held as photo. Both values are only
 * stored and are read when a button is clicked. executeBindings acts only on the full-invalidation
 * bit 0x8: it makes both buttons visible and attaches their listeners. The camera button starts an
 * upload of the photo in the view model's scope, and the gallery button opens the document picker.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import br.com.dalderia.R
import app.freight.ocr.DriverOcrUpload
import app.freight.ocr.SyriRioRegisterViewModel
import java.io.File
import callback.ClickHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.binding3.BindingAdapters

/**
 * The 0 passed to the parent means no observables are tracked, so onFieldChange always returns
 * false.
 */
class CnhPhotoBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : AvatarBinding(bindingComponent, root, 0,
      bindings[1] as AppCompatButton, bindings[2] as AppCompatButton, bindings[5] as Guideline, bindings[6] as Guideline,
      bindings[4] as AppCompatImageView, bindings[3] as AppCompatTextView), ClickHandler.Listener
{
  var mDirtyFlags: Long = -1L
  val mCallback12: View.OnClickListener
  val mCallback13: View.OnClickListener

  // mapBindings fills 7 slots, and slots 3 to 6 come from sViewsWithIds.
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

  init
  {
    this.cameraButton.setTag(null as Any?)
    (bindings[0] as ConstraintLayout).setTag(null as Any?)
    this.galleryButton.setTag(null as Any?)
    setRootTag(root)
    mCallback12 = ClickHandler(this, 1)
    mCallback13 = ClickHandler(this, 2)
    invalidateAll()
  }

  override fun invalidateAll()
  {
    synchronized(this) {
      // 0x8 is the only bit executeBindings tests.
      this.mDirtyFlags = 0x8L
    }
    super.requestRebind()
    return
  }

  override fun hasPendingBindings(): Boolean
  {
    synchronized(this) {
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
    // 49: photo, 125: status, 195: photo state
    if (49 == variableId)
    {
      setPhoto(variable as File?)
    } else if (125 == variableId)
    {
      variable as SyriRioRegisterViewModel.LoadState?
    } else if (195 == variableId)
    {
      setPhotoState(variable as SyriRioRegisterViewModel?)
    } else
    {
      variableSet = false
    }
    return variableSet
  }

  override fun setPhoto(photo: File?)
  {
    // Stored for onClick. Bit 0x1 is set, but no binding step reads it.
    this.mPhoto = photo
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(49)
    super.requestRebind()
    return
  }

  override fun setPhotoState(photoState: SyriRioRegisterViewModel?)
  {
    this.mPhotoState = photoState
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(195)
    super.requestRebind()
    return
  }

  override fun setPhotoStatus(photoStatus: SyriRioRegisterViewModel.LoadState?)
  {
  }

  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean
  {
    return false
  }

  override fun executeBindings()
  {
    var flagsCopy: Long
    synchronized(this) {
      flagsCopy = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    // Both buttons are forced visible and wired once per full invalidation. Changing photo or
    // photoState alone changes nothing here.
    if (flagsCopy and 0x8L != 0L)
    {
      BindingAdapters.setVisible(this.cameraButton, true)
      BindingAdapters.setClickListener(this.cameraButton, this.mCallback12)
      BindingAdapters.setVisible(this.galleryButton, true)
      BindingAdapters.setClickListener(this.galleryButton, this.mCallback13)
    }
    return
  }

  override fun onClick(sourceId: Int, view: View)
  {
    // Source ids match the ClickHandlers built in init: 1 is camera and 2 is gallery, and other
    // ids fall through. Both branches do nothing without a photoState.
    when (sourceId)
    {
      1 ->
      {
        val photoState = this.mPhotoState
        val photo = this.mPhoto
        if (photoState != null)
        {
          // Requires photo to be set. A null photo with a non-null photoState throws here, before
          // any event is posted.
          val photoFile: File = photo!!
          // The order is: post SaveEvent, show loading, fetch the cached file, then launch the
          // upload. Inside launch, this is the coroutine scope handed to upload.
          photoState.events.value = SyriRioRegisterViewModel.Event.SaveEvent
          photoState.showLoading()
          val file = photoState.syriRioRegisterUseCase.syriRioRepository.getCachedFile()
          // viewModelScope ties the upload to the view model's lifetime, so the upload is
          // cancelled when that view model is cleared.
          photoState.viewModelScope.launch { DriverOcrUpload(photoState, file, photoFile).upload(this) }
        }
      }
      2 ->
      {
        val photoState = this.mPhotoState
        if (photoState != null)
        {
          // The picker title is read from resources through galleryButton's context.
          val photoTitle = galleryButton.resources.getString(R.string.ocr_cnh_photo_title)
          photoState.openDocumentPicker(photoTitle)
        }
      }
    }
  }

  companion object
  {
    // Maps the title, the result image and both guidelines to slots 3 to 6 of the bindings array.
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init
    {
      sViewsWithIds.put(R.id.tv_title, 3)
      sViewsWithIds.put(R.id.iv_result, 4)
      sViewsWithIds.put(R.id.guideline_left, 5)
      sViewsWithIds.put(R.id.guideline_right, 6)
    }
  }
}
