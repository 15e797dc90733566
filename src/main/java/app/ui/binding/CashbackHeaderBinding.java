/*
 * Abstract contract for the cashback header. It keeps the back button and the info text, while the
 * icon, title and header text passed to the constructor are not stored. It declares the view-model
 * setter for a subclass to implement and exposes the stored bindable field through a getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.IconButton;
import cashback.ui.lambdas.CashBackViewModel;

/**
 * Data binding contract for cashback header.
 */
public abstract class CashbackHeaderBinding extends ViewDataBinding {

  public final IconButton backButton;
  public final AppCompatTextView textInfo;
  /**
   * Holds the model last set through setViewModel; it stays null until then.
   */
  @Bindable
  public CashBackViewModel mViewModel;

  public CashbackHeaderBinding(Object obj, View view, int i, IconButton backButton, AppCompatImageView iconImage, AppCompatTextView textInfo, AppCompatTextView title, AppCompatTextView textHeader) {
    super(obj, view, i);
    this.backButton = backButton;
    this.textInfo = textInfo;
  }

  public abstract void setViewModel(CashBackViewModel cashbackDieselViewModel);

  /**
   * Returns the field directly, so this is null before any view model is set.
   */
  public CashBackViewModel getViewModel() {
    return mViewModel;
  }
}
