/*
 * Describes a reusable input block made of a custom truck select info view, an edit text inside a
 * TextInputLayout and an error text. It holds eight bindable values: click listener, title,
 * subtitle, hint, placeholder, icon, error text and an enabled flag, each with an abstract setter.
 * The form bindings for trailers and registration embed it as their infoForm.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.info.CustomTruckSelectInfoView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TruckSelectFormBinding extends ViewDataBinding {
  public final CustomTruckSelectInfoView infoView;

  public final AppCompatEditText inputField;

  /**
   * Both guidelines are public fields here, unlike the other bindings, which drop them.
   */
  public final Guideline startGuide;

  public final Guideline endGuide;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView errorView;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public String subtitle;

  @Bindable
  public String hint;

  @Bindable
  public Drawable icon;

  @Bindable
  public String placeholder;

  /**
   * Boxed Boolean, so enabled can also be null before a value is set.
   */
  @Bindable
  public Boolean enabled;

  @Bindable
  public String errorText;

  @Bindable
  public String title;

  /**
   * The end guideline argument comes before the start guideline argument in this list.
   */
  public TruckSelectFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTruckSelectInfoView infoView, AppCompatEditText inputField, Guideline endGuide,
      Guideline startGuide, TextInputLayout inputLayout, AppCompatTextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
    this.inputField = inputField;
    this.startGuide = endGuide;
    this.endGuide = startGuide;
    this.inputLayout = inputLayout;
    this.errorView = errorView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setSubtitle(String subtitle);

  public abstract void setHint(String hint);

  public abstract void setIcon(Drawable icon);

  public abstract void setPlaceholder(String placeholder);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setErrorText(String errorText);

  public abstract void setTitle(String title);
}
