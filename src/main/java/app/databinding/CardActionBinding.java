/*
 * Exposes a card's action button, close button, title and subtitle views, plus six bindable values
 * that a concrete subclass renders: title, subtitle and description strings, an icon Drawable, a
 * selected flag and a click listener. Only the view references are set here; every setter is
 * abstract.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardActionBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final CardView cardView;

  public final AppCompatImageButton closeButton;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mDescription;

  @Bindable
  public Drawable mIcon;

  /**
   * Boxed Boolean, so it can hold null as well as true or false; code reading it must not unbox it
   * without a null check.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public View.OnClickListener mClickListener;

  public CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, CardView cardView, AppCompatImageButton closeButton,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setSelected(@Nullable Boolean selected);

  /**
   * Accepts null, so an implementation must handle the listener being cleared.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setDescription(@Nullable String description);

  public abstract void setTitle(@Nullable String title);
}
