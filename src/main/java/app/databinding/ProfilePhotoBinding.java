/*
 * Abstract binding for a photo confirmation screen with cancel and confirm buttons and a photo
 * view. It has two bindable fields, a SyriRioRegisterViewModel and a File. getPhotoSource and
 * getPhotoFile return those fields as they stand. Subclasses implement three setters, and
 * setPhotoSourceOption has no matching field or getter here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.ocr.SyriRioRegisterViewModel;

import java.io.File;

public abstract class ProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView photoView;

  @Bindable
  public SyriRioRegisterViewModel mPhotoSource;

  @Bindable
  public File mPhotoFile;

  /**
   * The content container, guidelines and title text are accepted but not kept. Only the two
   * buttons and the photo view are stored.
   */
  public ProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton confirmButton,
      ConstraintLayout contentContainer, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView photoView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.photoView = photoView;
  }

  public SyriRioRegisterViewModel getPhotoSource() { return mPhotoSource; }

  public File getPhotoFile() { return mPhotoFile; }

  public abstract void setPhotoSource(@Nullable SyriRioRegisterViewModel photoSource);

  /**
   * Takes the nested LoadState type rather than the view model itself. Both come from
   * SyriRioRegisterViewModel.
   */
  public abstract void setPhotoSourceOption(@Nullable SyriRioRegisterViewModel.LoadState photoSourceOption);

  public abstract void setPhotoFile(@Nullable File photoFile);
}
