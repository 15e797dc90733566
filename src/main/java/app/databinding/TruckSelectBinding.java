/*
 * Base binding for a truck selection block made of a custom info view and an included tractor form
 * binding. It holds an icon, a title and a subtitle, four Boolean flags, a TruckTractorForm and
 * two click listeners as bindable values. Each of these is set through an abstract setter that a
 * concrete subclass implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.freight.TruckTractorForm;
import br.com.dalderia.presentation.ui.custom.view.info.CustomTruckSelectInfoView;

public abstract class TruckSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomTruckSelectInfoView infoView;

  /**
   * The included tractor form layout is reached through this nested binding rather than through
   * fields here.
   */
  @NonNull
  public final TractorFormBindingBase truckSelector;

  @Bindable
  public Drawable icon;

  @Bindable
  public String title;

  @Bindable
  public String subtitle;

  @Bindable
  public Boolean firstFlag;

  @Bindable
  public Boolean fifthFlag;

  @Bindable
  public Boolean thirdFlag;

  @Bindable
  public Boolean fourthFlag;

  @Bindable
  public TruckTractorForm form;

  @Bindable
  public View.OnClickListener firstClickListener;

  @Bindable
  public View.OnClickListener secondClickListener;

  /**
   * Only the info view and the nested tractor form binding are passed in, and both are kept.
   */
  public TruckSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTruckSelectInfoView infoView, TractorFormBindingBase truckSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
    this.truckSelector = truckSelector;
  }

  public abstract void setForm(@Nullable TruckTractorForm form);

  public abstract void setFirstFlag(@Nullable Boolean firstFlag);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

  public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

  public abstract void setFourthFlag(@Nullable Boolean fourthFlag);

  public abstract void setThirdFlag(@Nullable Boolean thirdFlag);

  public abstract void setFifthFlag(@Nullable Boolean fifthFlag);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
