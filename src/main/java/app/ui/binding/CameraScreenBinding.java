/*
 * Abstract data-binding base for the camera screen layout that keeps references to its camera
 * preview, action image, focus overlay, title text and toolbar, plus a bindable QR-code view model
 * slot. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and stores those five views; the actionText and focusView arguments are accepted
 * but kept in no field. Subclasses supply setCameraViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.qrcode.QrCodeViewModel;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

public abstract class CameraScreenBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final View focusOverlay;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public QrCodeViewModel mCameraViewModel;

  public CameraScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, CameraView cameraView, AppCompatImageView actionImage,
      FocusView focusView, View focusOverlay, AppCompatTextView titleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.actionImage = actionImage;
    this.focusOverlay = focusOverlay;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public abstract void setCameraViewModel(@Nullable QrCodeViewModel cameraViewModel);
}
