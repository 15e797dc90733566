/*
 * Wraps a layout whose only kept view is a CustomSelectItemView, with no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.info.CustomSelectItemView;

public abstract class SelectItemBinding extends ViewDataBinding {
  public final CustomSelectItemView selectItemView;

  public SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSelectItemView selectItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectItemView = selectItemView;
  }
}
