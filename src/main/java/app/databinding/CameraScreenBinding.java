/*
 * Holds the views of a camera capture screen and its one bindable variable, a CameraViewModel, on
 * top of the data binding base class. The constructor takes the root and ten child views in a
 * fixed order and stores each as a public final field. Callers can then reach the camera preview,
 * focus overlay, capture button, progress bar and action buttons without lookups. setViewModel is
 * abstract and left to a concrete subclass; getViewModel only reads the field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.camera.capture.CameraViewModel;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

public abstract class CameraScreenBinding extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final View container;

  public final FocusView focusView;

  public final ProgressButton captureButton;

  public final AppCompatButton primaryButton;

  public final AppCompatImageView switchButton;

  public final AppCompatButton secondaryButton;

  public final CameraView cameraView;

  public final ProgressBar progressBar;

  public final AppCompatButton retryButton;

  @Bindable
  public CameraViewModel mViewModel;

  /**
   * Arguments are positional and their order differs from the field order above. Four of them
   * share the AppCompatButton type, so passing them in the wrong order still compiles but binds
   * the wrong widgets.
   */
  public CameraScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatButton retryButton, CameraView cameraView, FocusView focusView,
      AppCompatImageView switchButton, ProgressBar progressBar, ProgressButton captureButton,
      View container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.retryButton = retryButton;
    this.cameraView = cameraView;
    this.focusView = focusView;
    this.switchButton = switchButton;
    this.progressBar = progressBar;
    this.captureButton = captureButton;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  public CameraViewModel getViewModel() {
    return mViewModel;
  }
}
