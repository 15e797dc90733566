/*
 * Abstract data-binding base for an item view with two buttons and an image, bound to a view model
 * and a File. Subclasses implement all three setters. setItemState takes the view model's
 * LoadState, which has no backing field here, so where it is kept is up to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.ocr.SyriRioRegisterViewModel;

import java.io.File;

public abstract class ItemBinding extends ViewDataBinding {

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatImageView imageView;

  /**
   * No getters are declared, so callers read mItem and mFile directly.
   */
  @Bindable
  public SyriRioRegisterViewModel mItem;

  @Bindable
  public File mFile;

  /**
   * Only the two buttons and the image are kept as fields. The label container, label text and
   * guidelines are passed to the constructor but not stored.
   */
  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton,
      AppCompatButton secondButton, ConstraintLayout labelContainer, Guideline guidelineLeft,
      Guideline guidelineRight, AppCompatImageView imageView, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
  }

  public abstract void setItem(SyriRioRegisterViewModel item);

  public abstract void setFile(File file);

  public abstract void setItemState(SyriRioRegisterViewModel.LoadState itemState);
}
