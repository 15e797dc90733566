/*
 * Abstract binding for a contact row. It holds the action button, content layout and name label,
 * plus two bindable variables, a contact and its contact type, each set through an abstract setter
 * that a subclass implements.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.freight.FreightAggregatorContact;
import br.com.dalderia.domain.model.freight.FreightAggregatorContactType;

public abstract class ContactBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final AppCompatButton actionButton;
   public final ConstraintLayout contentLayout;
   public final AppCompatTextView nameText;
   @Bindable
   public FreightAggregatorContact contact;
   @Bindable
   public FreightAggregatorContactType contactType;

   /**
    * The divider view is taken in its position but not kept as a field.
    */
   public ContactBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, View divider, ConstraintLayout contentLayout, AppCompatTextView nameText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionButton = actionButton;
      this.contentLayout = contentLayout;
      this.nameText = nameText;
   }

   /**
    * The bindable fields are public, so assigning contact or contactType directly does not go
    * through these setters or anything they do.
    */
   public abstract void setContact(FreightAggregatorContact contact);

   public abstract void setContactType(FreightAggregatorContactType contactType);
}
