/*
 * Abstract data-binding holder for a layout with confirm and cancel buttons inside a constraint
 * container. It exposes those views and a bindable ConciergeViewModel variable whose setter a
 * concrete subclass supplies.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight3.ConciergeViewModel;

public abstract class ActionButtonsBinding extends ViewDataBinding {
   public final AppCompatButton cancelButton;
   public final ConstraintLayout container;
   public final AppCompatButton confirmButton;
   @Bindable
   public ConciergeViewModel toolbar;

   /**
    * The subtitle and title views are accepted but not stored, so no field gives access to them.
    * Note that confirm comes before cancel in the argument order, which is the reverse of the
    * field order.
    */
   public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, AppCompatButton cancelButton, ConstraintLayout container, AppCompatTextView subtitle, AppCompatTextView title) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmButton = confirmButton;
      this.cancelButton = cancelButton;
      this.container = container;
   }

   public abstract void setToolbar(ConciergeViewModel toolbar);
}
