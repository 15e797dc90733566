/*
 * Base binding for a screen with a title, a RecyclerView and a progress button under an included
 * card binding that is kept in the toolbar field. Its two bindable values are set through abstract
 * setters and read back through plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import onboarding.TruckPlateViewModel.TruckTypePresentation;
import app.onboarding.RegisterViewModel;

/**
 * Abstract binding for a card list screen with a progress button, a toolbar and a RecyclerView. It
 * binds a TruckTypePresentation and a RegisterViewModel.
 */
public abstract class CardListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ButtonCardBinding toolbar;

  @NonNull
  public final View divider;

  @Bindable
  public TruckTypePresentation mCardData;

  @Bindable
  public RegisterViewModel mListData;

  /**
   * contentLayout comes before rootLayout in the arguments, while the fields are assigned by name;
   * a caller that swaps the two views leaves each field holding the other layout.
   */
  public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton progressButton, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      RecyclerView listView, TextView titleText, TextView descriptionText, TextView contentText,
      ButtonCardBinding toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public abstract void setCardData(@Nullable TruckTypePresentation cardData);

  public abstract void setListData(@Nullable RegisterViewModel listData);

  /**
   * Both getters return the field directly, so each gives null until a value is assigned.
   */
  public TruckTypePresentation getCardData() { return mCardData; }

  public RegisterViewModel getListData() { return mListData; }
}
