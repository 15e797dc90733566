/*
 * Declares a picture dialog with three ActionCardBinding options driven by one
 * PictureDialogViewModel. The model is set through setItem and read back through getItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.dialogs.PictureDialogViewModel;

public abstract class ThreeItemBinding extends ViewDataBinding {
    @Bindable
    public PictureDialogViewModel mItem;
    @NonNull
    public final ActionCardBinding cameraOption;
    @NonNull
    public final ActionCardBinding deleteOption;
    @NonNull
    public final ActionCardBinding galleryOption;

    /**
     * Position decides meaning: the first binding becomes cameraOption, the second deleteOption
     * and the third galleryOption.
     */
    public ThreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionCardBinding firstItemBinding, ActionCardBinding secondItemBinding, ActionCardBinding thirdItemBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraOption = firstItemBinding;
        this.deleteOption = secondItemBinding;
        this.galleryOption = thirdItemBinding;
    }

    public abstract void setItem(@Nullable PictureDialogViewModel Item);

  public PictureDialogViewModel getItem() {
    return mItem;
  }
}
