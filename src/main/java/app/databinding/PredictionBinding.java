/*
 * Abstract data-binding base for a row that shows a place prediction as a main text and a
 * description text. setPrediction is left to subclasses. getPrediction returns the last stored
 * prediction, or null before one is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.mechanical.googleplace.Prediction;

public abstract class PredictionBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView mainText;

  @Bindable
  public Prediction mPrediction;

  public PredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionText, AppCompatTextView mainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.mainText = mainText;
  }

  public abstract void setPrediction(Prediction prediction);

  /**
   * Plain read of the bindable field, with no side effects.
   */
  public Prediction getPrediction() {
    return mPrediction;
  }
}
