/*
 * Abstract binding for a contact-type section with a container, a title and a RecyclerView list,
 * plus a bindable FreightAggregatorContactType set through an abstract setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dalderia.domain.model.freight.FreightAggregatorContactType;

public abstract class ContactTypeBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final RecyclerView list;
   @Bindable
   public FreightAggregatorContactType contactType;
   public final AppCompatTextView title;

   /**
    * The separator view is accepted but not stored. contactType is not a constructor argument and
    * stays null until it is set.
    */
   public ContactTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RecyclerView list, AppCompatTextView title, View separator) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.list = list;
      this.title = title;
   }

   public abstract void setContactType(FreightAggregatorContactType contactType);
}
