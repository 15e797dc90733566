/*
 * Holds the views of a row with an icon, a label, a SwitchMaterial toggle and a divider inside a
 * ConstraintLayout. It declares no bindable variables and only keeps view references for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchBinding extends ViewDataBinding {
  public final ConstraintLayout root;
  public final View divider;
  public final AppCompatImageView icon;
  public final SwitchMaterial toggle;
  public final TextView label;

  public SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout root
      , View divider
      , Guideline guideline
      , Guideline guideline2
      , AppCompatImageView icon
      , SwitchMaterial toggle
      , TextView label
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // This root field is the ConstraintLayout argument, distinct from the _root view given to
    // ViewDataBinding.
    this.root = root;
    this.divider = divider;
    this.icon = icon;
    this.toggle = toggle;
    this.label = label;
  }
}
