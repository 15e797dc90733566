/*
 * Binds one SemiTrailerModel to a list item whose only kept view is a radio button. The model sits
 * in a bindable field read by getSemiTrailer, and setSemiTrailer is left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.SemiTrailerModel;

public abstract class SemiTrailerItemBinding extends ViewDataBinding {
  public final RadioButton radioButton;

  @Bindable
  public SemiTrailerModel mSemiTrailer;

  public SemiTrailerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public SemiTrailerModel getSemiTrailer() { return mSemiTrailer; }

  public abstract void setSemiTrailer(
      @Nullable br.com.dalderia.domain.model.SemiTrailerModel semiTrailer);
}
