/*
 * Abstract binding for a single title label with one bindable string. TotalBindingImpl formats
 * that string into a resource template before showing it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TotalBinding extends ViewDataBinding {
   public final AppCompatTextView title;
   @Bindable
   public String text;

   public TotalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title) {
      super(_bindingComponent, _root, _localFieldCount);
      this.title = title;
   }

   public abstract void setText(String text);
}
