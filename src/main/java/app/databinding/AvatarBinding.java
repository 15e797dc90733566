/*
 * Declares the views and bindable values of a photo layout on top of the data binding base class.
 * The constructor keeps the camera button, gallery button and image view as final fields. A photo
 * File and a SyriRioRegisterViewModel sit in @Bindable fields with plain getters, while every
 * setter is abstract, so a concrete subclass owns how each value is stored and shown.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.ocr.SyriRioRegisterViewModel;

import java.io.File;

/**
 * Photo screen with camera and gallery buttons. It binds a photo File and a
 * SyriRioRegisterViewModel.
 */
public abstract class AvatarBinding extends ViewDataBinding {
  public final AppCompatButton cameraButton;

  public final AppCompatButton galleryButton;

  public final AppCompatImageView photoView;

  @Bindable
  public File mPhoto;

  @Bindable
  public SyriRioRegisterViewModel mPhotoState;

  public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cameraButton, AppCompatButton galleryButton, Guideline guidelineLeft,
      Guideline guidelineRight, AppCompatImageView photoView, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.photoView = photoView;
  }

  public abstract void setPhoto(@Nullable File photo);

  public abstract void setPhotoStatus(@Nullable SyriRioRegisterViewModel.LoadState photoStatus);

  public abstract void setPhotoState(@Nullable SyriRioRegisterViewModel photoState);

    /**
     * Returns the field as it stands; nothing in this class writes it, so it stays null until a
     * setter or a direct assignment stores a value.
     */
    public java.io.File getPhoto() {
        return mPhoto;
    }

    public app.freight.ocr.SyriRioRegisterViewModel getPhotoState() {
        return mPhotoState;
    }
}
