/*
 * Abstract binding for a screen with a slider, a confirm button, several text views and an
 * included toolbar held as a ButtonCardBinding. Its four bindable values come from different
 * sources: an Integer index, a JourneyDelayViewModel.DelayState, a SyroVexResult and a
 * SyroVexViewModel. These fields have no m prefix and no getters, so callers read them directly,
 * and subclasses implement the four setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.journey.SyroVexViewModel;
import scheduling.delay.JourneyDelayViewModel;

import br.com.dalderia.domain.model.journey.SyroVexResult;

import com.google.android.material.slider.Slider;

public abstract class SyroVexBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ButtonCardBinding toolbar;

  /**
   * This is an Integer rather than an int, so null is a valid value and must be checked before
   * unboxing.
   */
  @Bindable
  public Integer selectedIndex;

  @Bindable
  public JourneyDelayViewModel.DelayState journeyFilter;

  @Bindable
  public SyroVexResult schedulingResult;

  @Bindable
  public SyroVexViewModel journeyState;

  /**
   * The linear layout, guidelines, subtitle and title texts are accepted but not kept. The stored
   * TextViews and the toolbar binding are the only ones reachable here.
   */
  public SyroVexBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, LinearLayout linearLayout2, Guideline guidelineStart,
      Guideline guidelineE2, Slider slider, TextView startText, TextView priceText,
      TextView subtitleText, TextView rangeText, TextView summaryText, TextView titleText,
      ButtonCardBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.slider = slider;
    this.startText = startText;
    this.priceText = priceText;
    this.rangeText = rangeText;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
  }

  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  public abstract void setJourneyFilter(@Nullable JourneyDelayViewModel.DelayState journeyFilter);

  public abstract void setSchedulingResult(@Nullable SyroVexResult schedulingResult);

  public abstract void setJourneyState(@Nullable SyroVexViewModel journeyState);
}
