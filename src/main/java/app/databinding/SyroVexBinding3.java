/*
 * Base binding for a result card with origin, destination and date texts and a confirm button,
 * holding a SyroVexResult and a SyroVexViewModel as bindable values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.journey.SyroVexResult;
import app.journey.SyroVexViewModel;

public abstract class SyroVexBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final TextView dateText;

  @Bindable
  public SyroVexResult mSchedulingResult;

  @Bindable
  public SyroVexViewModel mSummary;

  /**
   * The guidelines, the image view and the summary text are taken in argument order without being
   * stored; the confirm button and the three other texts become fields.
   */
  public SyroVexBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, Guideline firstGuideline, Guideline secondGuideline,
      AppCompatImageView imageView, TextView summaryText, TextView originText,
      TextView destinationText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.originText = originText;
    this.destinationText = destinationText;
    this.dateText = dateText;
  }

  /**
   * The abstract setters are implemented by a concrete subclass. The getters below return the
   * fields directly and give null until a value is assigned.
   */
  public abstract void setSchedulingResult(@Nullable SyroVexResult schedulingResult);

  public abstract void setSummary(@Nullable SyroVexViewModel summary);

    public SyroVexResult getSchedulingResult() {
        return mSchedulingResult;
    }

    public SyroVexViewModel getSummary() {
        return mSummary;
    }
}
