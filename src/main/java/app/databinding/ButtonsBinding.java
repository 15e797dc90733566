/*
 * Abstract binding base that exposes a layout's primary and secondary buttons, an icon view and a
 * ProgressButton, plus one bindable GalleryPreviewViewModel. Subclasses implement setModel, and
 * getModel returns whatever mModel currently holds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.camera.capture.GalleryPreviewViewModel;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public abstract class ButtonsBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatImageView iconView;

  public final ProgressButton progressButton;

  @Bindable
  public GalleryPreviewViewModel mModel;

  public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatImageView iconView, ProgressButton progressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconView = iconView;
    this.progressButton = progressButton;
  }

  public abstract void setModel(GalleryPreviewViewModel model);

  public GalleryPreviewViewModel getModel() {
    return mModel;
  }
}
