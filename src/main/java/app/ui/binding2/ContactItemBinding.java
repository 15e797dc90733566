/*
 * Abstract binding for a single contact entry with a container, a label and one bindable string;
 * ContactItemBindingImpl copies that string into the label.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final AppCompatTextView label;
   @Bindable
   public String text;

   /**
    * The icon view is accepted but not kept as a field.
    */
   public ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, AppCompatImageView icon, AppCompatTextView label) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.label = label;
   }

   public abstract void setText(String text);
}
