/*
 * Holds the views of a travel menu: an action button, three MenuLabelListItemView rows, an icon, a
 * scroll container, title and subtitle texts and an included SchedulingCardBinding footer. It also
 * holds a bindable Travel and a TravelViewModel. The getters read the fields directly; the setters
 * are abstract and left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.travel.TravelViewModel;

import br.com.dalderia.domain.model.travel.Travel;
import br.com.dalderia.presentation.ui.custom.view.menu.MenuLabelListItemView;

public abstract class TravelMenuBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final MenuLabelListItemView firstItem;

  public final MenuLabelListItemView secondItem;

  public final MenuLabelListItemView thirdItem;

  public final AppCompatImageView iconView;

  public final NestedScrollView scrollView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final SchedulingCardBinding footer;

  @Bindable
  public TravelViewModel mTravelState;

  @Bindable
  public Travel mTravel;

  /**
   * The title and subtitle arrive as titleText and subtitleText and are stored as titleView and
   * subtitleView. They share the TextView type with savedText, so passing them in the wrong
   * position compiles and shows text in the wrong place.
   */
  public TravelMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, Guideline guidelineLeft, Guideline guidelineRight,
      MenuLabelListItemView firstItem, MenuLabelListItemView secondItem,
      MenuLabelListItemView thirdItem, AppCompatImageView iconView, NestedScrollView scrollView,
      TextView titleText, TextView subtitleText, TextView savedText, SchedulingCardBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.titleView = titleText;
    this.subtitleView = subtitleText;
    this.footer = footer;
  }

  public Travel getTravel() {
    return mTravel;
  }

  public TravelViewModel getTravelState() {
    return mTravelState;
  }

  public abstract void setTravel(@Nullable Travel travel);

  public abstract void setTravelState(@Nullable TravelViewModel travelState);
}
